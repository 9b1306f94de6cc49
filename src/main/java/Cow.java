/*
 * Cow alien: loads its two animation frames from /img on construction and scores
 * TYRANICAL_COW_POINTS, 400, when shot.
 */
import javax.swing.ImageIcon;

public class Cow extends Alien {
	private ImageIcon image1;
	private ImageIcon image2;

	public ImageIcon getImage1() {
		return image1;
	}

	public ImageIcon getImage2() {
		return image2;
	}

	public int getPoints() {
		return TYRANICAL_COW_POINTS;
	}

	public Cow(int xx, int yy) {
		super(xx, yy);
		image1 = new ImageIcon(getClass().getResource("/img/cow1.png"));
		image2 = new ImageIcon(getClass().getResource("/img/cow2.png"));
	}
}
