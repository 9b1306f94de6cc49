/**
 * Board geometry, sprite sizes, direction codes, speeds and timing values shared by the game
 * classes; several are derived by integer division from the 533 by 700 board.
 */
public interface EngineConstants {
	public static final int HORIZONTAL = 533;

	public static final int VERTICAL = 700;

	public static final int COLUMNS = 16;

	public static final int ROWS = 19;

	public static final int ENEMY_COLUMNS = 11;

	public static final int ENEMY_ROWS = 5;

	public static final int SHIELD_NUM = 4;

	public static final int SHIELD_LENGTH = 6;

	public static final int SHIELD_HEIGHT = 4;

	/**
	 * 533 / 16 truncates to 33, so the 16 columns cover 528 pixels.
	 */
	public static final int COLUMN_PIXELS = HORIZONTAL / COLUMNS;

	/**
	 * 700 / 19 truncates to 36.
	 */
	public static final int ROW_PIXELS = VERTICAL / ROWS;

	public static final int ENEMY_LENGTH = 26;

	public static final int ENEMY_HEIGHT = 27;

	public static final int PLAYER_LENGTH = 33;

	public static final int PLAYER_HEIGHT = 36;

	public static final int ENEMY_OFFSET = 3;

	/**
	 * Piece.move acts on DOWN, RIGHT and LEFT and ignores UP and STOP; Bullet.move handles UP.
	 */
	public static final int LEFT = 1;

	public static final int RIGHT = 2;

	public static final int STOP = 3;

	public static final int DOWN = 4;

	public static final int UP = 5;

	public static final int DEFAULT_ALIEN_DIRECTION = RIGHT;

	public static final int PIECE_MOVE_AMOUNT = 1;

	public static final int PLAYER_MOVE_AMOUNT = 5;

	public static final int MOTHERSHIP_X_START = COLUMN_PIXELS;

	public static final int MOTHERSHIP_Y_START = ROW_PIXELS;

	public static final int MOTHERSHIP_DIRECTION = RIGHT;

	public static final int MOTHERSHIP_POINTS = 1000;

	/**
	 * Together with MOTHERSHIP_HEIGHT this forms the 66 by 36 box that Bullet.hitShip tests.
	 */
	public static final int MOTHERSHIP_WIDTH = COLUMN_PIXELS * 2;

	public static final int MOTHERSHIP_HEIGHT = ROW_PIXELS;

	public static final int MOTHERSHIP_MOVE = 2;

	public static final int PLAYER_X_START = 231;

	public static final int PLAYER_Y_START = 648;

	public static final int PLAYER_DIRECTION_START = STOP;

	public static final int ENEMY_TIMER = 750;

	public static final int TIMER_DECREMENT = 30;

	public static final int PLAYER_TIMER = 30;

	/**
	 * The width and height SIFrame adds to the window around the board.
	 */
	public static final int H_OFF = 16;

	public static final int V_OFF = 28;

	public static final int BULLET_SIZE = 5;

	/**
	 * 36 / 2 gives 18 pixels per step for upward shots.
	 */
	public static final int PLAYER_BULLET_SPEED = ROW_PIXELS / 2;

	/**
	 * Shields begin at pixel row 15 * 36 = 540; each tile is 11 pixels wide and each layer adds 18
	 * pixels of height.
	 */
	public static final int SHIELD_ROW_START = 15;

	public static final int SHIELD_BLOCK_X = 11;

	public static final int SHIELD_BLOCK_Y = 18;

	public static final int LEVEL_POINTS = 2500;

	/**
	 * Every implementing class must define poo.
	 */
	public void poo();
}
