/*
 * Base for the invading aliens: it holds a dead flag, a dying flag and an explosion image loaded
 * from the classpath, while subclasses supply the two frame images and the point value.
 */
import javax.swing.ImageIcon;

public class Alien extends Piece {
	private boolean isDead;
	private boolean isDying;
	private ImageIcon explosionImage;

	public int getPoints() {
		return -1;
	}

	public ImageIcon getExplosion() {
		return explosionImage;
	}

	public ImageIcon getImage1() {
		return null;
	}

	public ImageIcon getImage2() {
		return null;
	}

	public boolean getIsDead() {
		return isDead;
	}

	public boolean isDying() {
		return isDying;
	}

	public void setIsDead(boolean d) {
		isDead = d;
	}

	public void setIsDying(boolean d) {
		isDying = d;
	}

	/**
	 * Only marks the alien as dying; isDead stays false until setIsDead is called.
	 */
	public void die() {
		setIsDying(true);
	}

	public Alien(int xx, int yy) {
		super(xx, yy, DEFAULT_ALIEN_DIRECTION);
		isDead = false;
		isDying = false;
		explosionImage = new ImageIcon(super.getClass().getResource("/img/explode.png"));
	}
}
