/*
 * Main window: creates the Engine and hands it to a GameBoard that serves as both the content and
 * the frame's key listener, with the size fixed at 549 by 728. startGame sets up shields and
 * enemies before the first paint.
 */
import java.awt.Color;

import javax.swing.JFrame;

public class SIFrame extends JFrame implements EngineConstants
{
    private Engine siengine;
    private GameBoard gb;

    public GameBoard getGB()
    {
        return gb;
    }

    public Engine getSIEngine()
    {
    	return siengine; 
    }

    public void setGB( GameBoard gb )
    {
        this.gb = gb;
    }

    public SIFrame()
    {
        super( "Space Invaders" );
        siengine = new Engine();
        gb = new GameBoard( siengine );

        addKeyListener( gb );
        // H_OFF and V_OFF enlarge the window around the 533 by 700 board.
        setSize(  HORIZONTAL + H_OFF, VERTICAL + V_OFF );
        getContentPane().add( gb );
        getContentPane().setBackground( Color.black );
        setResizable( false );
        setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
        setVisible( true );
    }
	
    public void startGame() 
	{
        gb.shieldInit();
        gb.enemyInit();
        // getGraphics needs a displayable frame, which the constructor's setVisible provides.
        gb.paintComponent(getGraphics());
    }

    public void poo() {}
}
