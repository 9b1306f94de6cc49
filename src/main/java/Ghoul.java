/*
 * Ghoul alien: loads its two animation frames from /img on construction and scores
 * RAGING_GHOUL_POINTS, 300, when shot.
 */
import javax.swing.ImageIcon;

public class Ghoul extends Alien {
	private ImageIcon image1;
	private ImageIcon image2;

	public ImageIcon getImage1() {
		return image1;
	}

	public ImageIcon getImage2() {
		return image2;
	}

	public int getPoints() {
		return RAGING_GHOUL_POINTS;
	}

	public Ghoul(int xx, int yy) {
		super(xx, yy);
		image1 = new ImageIcon(getClass().getResource("/img/ghoul1.png"));
		image2 = new ImageIcon(getClass().getResource("/img/ghoul2.png"));
	}
}
