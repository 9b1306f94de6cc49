/**
 * Vertical shots: move advances them, and each hit method tests the current position against one
 * kind of target. Each returns -1 once the shot has left the board, a positive value on a hit and
 * 0 otherwise; hitAliens, hitPlayer and hitShields also change what they hit.
 */
public class Bullet extends Piece {
	public void move() {
		// Downward shots move 5 pixels per call, upward shots PLAYER_BULLET_SPEED, which is 18.
		if (getdirection() == DOWN)
			setyPosition(getyPosition() + 5);
		else if (getdirection() == UP)
			setyPosition(getyPosition() - PLAYER_BULLET_SPEED);
	}

	/**
	 * The ship box is 66 by 36 pixels from its top-left corner, so a ship at (33, 36) catches x
	 * 33..99 and y 36..72.
	 */
	public int hitShip(Ship s) {
		if (getyPosition() <= 0)
			return -1;
		if (s != null
				&& (getxPosition() >= s.getxPosition() && getxPosition() <= s
						.getxPosition() + MOTHERSHIP_WIDTH)
				&& (getyPosition() >= s.getyPosition() && getyPosition() <= s
						.getyPosition() + MOTHERSHIP_HEIGHT))
			return MOTHERSHIP_POINTS;
		else
			return 0;
	}

	/**
	 * Alien positions are grid cells scaled by 33 and 36 pixels, so cell (2, 3) spans x 66..92 and
	 * y 108..135; the first live alien hit, scanning column by column, is the only one marked
	 * dying.
	 */
	public int hitAliens(Alien[][] aliens) {
		for (int column = 0; column < ENEMY_COLUMNS; column++)
			for (int row = 0; row < ENEMY_ROWS; row++) {
				if (!aliens[column][row].getIsDead()
						&& (getxPosition() >= (aliens[column][row]
								.getxPosition() * COLUMN_PIXELS) && getxPosition() <= (aliens[column][row]
								.getxPosition()
								* COLUMN_PIXELS + ENEMY_LENGTH))
						&& (getyPosition() >= (aliens[column][row]
								.getyPosition() * ROW_PIXELS) && getyPosition() <= (aliens[column][row]
								.getyPosition()
								* ROW_PIXELS + ENEMY_HEIGHT))) {
					aliens[column][row].die();

					return aliens[column][row].getPoints();
				}
			}
		return 0;
	}

	public int hitPlayer(Player p) {
		if (getyPosition() >= VERTICAL)
			return -1;
		else if (getxPosition() >= p.getxPosition()
				&& getxPosition() <= p.getxPosition() + PLAYER_LENGTH)
			if (getyPosition() >= p.getyPosition()) {
				p.die();
				return 1;
			}
		return 0;
	}

	public int hitShields(boolean[][][] shields) {
		if (getyPosition() >= VERTICAL || getyPosition() <= 0)
			return -1;
		else {
			for (int shield = 0; shield < SHIELD_NUM; shield++) {
				// Shield n starts at column 3n+2 and is 66 pixels wide, so shield 0 covers x
				// 66..132.
				if (getxPosition() >= ((shield * 3 + 2) * COLUMN_PIXELS)
						&& getxPosition() <= ((shield * 3 + 4) * COLUMN_PIXELS)) {
					for (int tile = 0; tile < SHIELD_LENGTH; tile++) {
						// Every layer's range starts at pixel row 540 and grows by 18, so y 550
						// matches all layers; the lowest-index layer still standing is cleared,
						// wearing a tile down one layer per hit.
						for (int hp = 0; hp < SHIELD_HEIGHT; hp++) {
							// shields start at pixel row ROW_PIXELS * SHIELD_ROW_START
							if ((getxPosition() >= ((tile * SHIELD_BLOCK_X) + (shield * 3 + 2) * COLUMN_PIXELS))
									&& (getxPosition() <= ((tile + 1)
											* SHIELD_BLOCK_X + (shield * 3 + 2) * COLUMN_PIXELS))
									&& (getyPosition() >= (ROW_PIXELS
											* SHIELD_ROW_START))
									&& (getyPosition() <= (ROW_PIXELS
											* SHIELD_ROW_START + (hp + 1)
											* SHIELD_BLOCK_Y))) {
								if (shields[shield][tile][hp] == true) {
									shields[shield][tile][hp] = false;
									return 1;
								}

							}
						}
					}
				}
			}
			return 0;
		}
	}

	public Bullet(int xx, int yy, int d) {
		super(xx, yy, d);
	}
}
