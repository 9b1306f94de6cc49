/**
 * Base for every board object: it stores x, y and a direction code, and move steps one pixel for
 * DOWN, RIGHT or LEFT while UP and STOP leave it still. fire and die are empty hooks for
 * subclasses.
 */
public class Piece 
 implements PieceConstants, EngineConstants 
{
	private int xPosition;
	private int yPosition;
	private int direction;

	public int getxPosition() { return xPosition; }

	public int getyPosition() { return yPosition; }

	public int getdirection() { return direction; }

	public void setxPosition(int xx) { xPosition = xx; }

	public void setyPosition(int yy) { yPosition = yy; }

	public void setDirection(int dd) { direction = dd; }
	
	public void poo() {}

	public Piece(int xx, int yy, int d) { setxPosition(xx); setyPosition(yy); setDirection(d); }

	public void move()
	{
		if(getdirection() == DOWN)
			setyPosition(getyPosition() + PIECE_MOVE_AMOUNT);
		else if(getdirection() == RIGHT)
			setxPosition(getxPosition() + PIECE_MOVE_AMOUNT);
		else if(getdirection() == LEFT)
			setxPosition(getxPosition() - PIECE_MOVE_AMOUNT);
	}

	public void fire() {}

	public void die() {}
}
