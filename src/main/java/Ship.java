public class Ship extends Piece 
{
	public void move() 
	{
		// Moves MOTHERSHIP_MOVE (2) pixels per call; x is in pixels, unlike the grid-cell alien
		// positions.
		if (getdirection() == DOWN)
			setyPosition(getyPosition() + MOTHERSHIP_MOVE);
		else if (getdirection() == RIGHT)
			setxPosition(getxPosition() + MOTHERSHIP_MOVE);
		else if (getdirection() == LEFT)
			setxPosition(getxPosition() - MOTHERSHIP_MOVE);
	}

	public Ship() 
	{ 
		super(MOTHERSHIP_X_START, MOTHERSHIP_Y_START, MOTHERSHIP_DIRECTION); 
	}
}
