/*
 * Slime alien: loads its two animation frames from /img on construction and scores
 * REBELLIOUS_SLIME_POINTS, 500, when shot.
 */
import javax.swing.ImageIcon;

public class Slime extends Alien 
{
	private ImageIcon image1;
	private ImageIcon image2;

	public ImageIcon getImage1() { return image1; }
	
	public ImageIcon getImage2() { return image2; }

	public int getPoints() { return REBELLIOUS_SLIME_POINTS; }

	public Slime(int xx, int yy) 
	{
		super(xx, yy);
		image1 = new ImageIcon(getClass().getResource("/img/slime1.png"));
		image2 = new ImageIcon(getClass().getResource("/img/slime2.png"));
	}
}
