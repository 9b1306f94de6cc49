/*
 * Fiend alien: loads its two animation frames from /img on construction and scores
 * JADED_FIEND_POINTS, 100, when shot.
 */
import javax.swing.ImageIcon;

public class Fiend extends Alien {
	private ImageIcon image1;
	private ImageIcon image2;

	public ImageIcon getImage1() {
		return image1;
	}

	public ImageIcon getImage2() {
		return image2;
	}

	public int getPoints() {
		return JADED_FIEND_POINTS;
	}

	public Fiend(int xx, int yy) {
		super(xx, yy);
		image1 = new ImageIcon(getClass().getResource("/img/fiend1.png"));
		image2 = new ImageIcon(getClass().getResource("/img/fiend2.png"));
	}
}
