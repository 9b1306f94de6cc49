/**
 * Entry point that constructs an SIFrame and calls its startGame method.
 */
public class SpaceInvaders {

	/**
	 * Always throws, so creating an instance or subclass instance fails.
	 */
	protected SpaceInvaders(){
		throw new UnsupportedOperationException();
	}
	
	public static void main(String[] args) {
		new SIFrame().startGame();

	}

}
