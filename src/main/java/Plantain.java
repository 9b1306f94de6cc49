/*
 * Plantain alien: loads its two animation frames from /img on construction and scores
 * AGGERVATED_PLANTAIN_POINTS, 200, when shot.
 */
import javax.swing.ImageIcon;

public class Plantain extends Alien 
{
	private ImageIcon image1;
	private ImageIcon image2;

	public ImageIcon getImage1() { return image1; }
	
	public ImageIcon getImage2() { return image2; }

	public int getPoints() { return AGGERVATED_PLANTAIN_POINTS; }

	public Plantain(int xx, int yy) 
	{
		super(xx, yy);
		image1 = new ImageIcon(getClass().getResource("/img/plantain1.png"));
		image2 = new ImageIcon(getClass().getResource("/img/plantain2.png"));
	}
}
