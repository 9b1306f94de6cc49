/**
 * The player's cannon: move steps 5 pixels and pins it to the board edges, stopping there, and die
 * returns it to the start position; lives are not tracked here.
 */
public class Player extends Piece 
{
	private boolean firestate = true;

	public boolean getFirestate() 
	{
		return firestate;
	}

	public void switchFirestate() 
	{ 
		firestate = !firestate;
	}

	public Player()
	{
		super(PLAYER_X_START, PLAYER_Y_START, PLAYER_DIRECTION_START);
	}

	public void die()
	{
		setxPosition(PLAYER_X_START);
		setyPosition(PLAYER_Y_START);
		setDirection(PLAYER_DIRECTION_START);
	}

	public void fire(){}

	public void move() 
	{
		if(getdirection() == DOWN)
			setyPosition(getyPosition() + PLAYER_MOVE_AMOUNT);
		else if (getdirection() == RIGHT) {
			// The right limit is 533 - 33 = 500, so from x 497 the step would reach 502 and the
			// cannon is pinned at 500.
			if((getxPosition() + PLAYER_MOVE_AMOUNT) >= (HORIZONTAL - PLAYER_LENGTH)){
				setxPosition(HORIZONTAL - PLAYER_LENGTH);
				setDirection(STOP);
			}else{
				setxPosition(getxPosition() + PLAYER_MOVE_AMOUNT);
			}
		} else if (getdirection() == LEFT) {
			if((getxPosition() - PLAYER_MOVE_AMOUNT) <= 0){
				setxPosition(0);
				setDirection(STOP);
			}
			else
				setxPosition(getxPosition() - PLAYER_MOVE_AMOUNT);
		}
	}
}
