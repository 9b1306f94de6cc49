/*
 * Runs a Space Invaders-style game on a Swing panel, driven by two timers that share one listener.
 * Ticks of playerTimer move the player, the mother ship and all bullets, and settle hits against
 * the ship, the shields, the aliens and the player. Ticks of enemyTimer flip the animation frame,
 * move the alien grid, refresh lowest[], leftmost and rightmost, wear away shields under low
 * aliens, check for defeat and fire enemy bullets. Every tick ends in a repaint, and
 * paintComponent draws the play field or the help or high-score screen, depending on the two
 * screen flags. The Engine holds score, lives, level and enemy count, and the key handlers set the
 * player's direction, fire, pause and switch screens.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.Timer;

public class GameBoard extends JPanel implements EngineConstants, ActionListener, KeyListener{

   private Engine siEngine;
   /**
    * Indexed [column][row]. Each column holds five aliens, one per row, and the whole grid is
    * replaced by enemyInit at every reset.
    */
   private Alien[][] enemy;
   private Player hero;
   private Ship mother;
   private boolean[][][] shields;   //[shield][column][row]
   private Timer playerTimer, enemyTimer;
  private boolean isPaused = false;
    /**
     * One entry per column: the living alien with the highest row index, as found by the last
     * cleanup. Entries are null until the first enemy tick runs cleanup. A column that has lost
     * every alien keeps its last, now dead, entry.
     */
    private Alien lowest[];
    /**
     * Both are 1-based column numbers, so the code reads them as index leftmost - 1 and rightmost
     * - 1. They mark the first and last columns that still hold a living alien.
     */
    private int leftmost, rightmost;
    /**
     * Flipped on each enemy tick to choose between an alien's two images.
     */
    private boolean animate;
    /**
     * Null when no player shot is in flight. keyTyped only makes one when the hero's fire state
     * allows it, so at most one exists.
     */
    private Bullet playerBullet;
    /**
     * One slot per alien column, indexed by the shooter's column, so each column has at most one
     * bullet falling.
     */
    private Bullet[] enemyBullets;
    /**
     * When the engine's count of remaining aliens drops to this value, a mother ship appears. A
     * value of 0 never triggers it, because that case is excluded.
     */
    private int magicNumber;
    /**
     * At most one of these is set at a time by keyTyped. While either is set, the timers are
     * stopped and a menu screen is drawn instead of the field.
     */
    private boolean scoreFlag, helpFlag;
    /**
     * Set once lives run out or an alien reaches the bottom row. It blocks pausing and restarting
     * from space.
     */
    private boolean lost;
    
    public Timer getPlayerTimer()
    {
        return playerTimer;
    }
    
    public Timer getEnemyTimer()
    {
        return enemyTimer;
    }
    
    public boolean getIsPaused()
    {
        return isPaused;
    }
    
    public Engine getSIEngine()
   {
      return siEngine;
    }
    
    public Alien[][] getEnemy()
    {
        return enemy;
    }
    
    public Player getHero()
    {
        return hero;
    }
    
    public Ship getMother()
    {
        return mother;
    }
   
   /**
    * Returns the board's own array, so callers that write to it change the shields that are drawn
    * and hit-tested.
    */
   public boolean[][][] getShields()
   {
      return shields;
   }
   
   public Bullet getPlayerBullet()
   {
      return playerBullet;
   }
   
   public int getLeftmost()
   {
      return leftmost;
   }
   
   public int getRightmost()
   {
      return rightmost;
   }
   
   /**
    * Takes a 1-based column number, matching how moveEnemies subtracts one before indexing.
    */
   public void setLeftmost(int leftmost)
   {
      this.leftmost = leftmost;
   }
   
   public void setRightmost(int rightmost)
   {
      this.rightmost = rightmost;
   }
        
   public void setSIEngine(Engine siEngine)
   {
      this.siEngine = siEngine;
   }
   
   public void setEnemy(Alien[][] enemy)
   {
      this.enemy = enemy;
   }
   
   public void setHero(Player hero)
   {
      this.hero = hero;
   }
   
   public void setMother(Ship mother)
   {
      this.mother = mother;
   }
    
    /**
     * Fills every block of every shield, then clears two notches. Index y 0 and 5 in block row 0
     * round the top corners, and y 2 and 3 in block row 3 cut an arch at the bottom. Block row 0
     * is drawn topmost by paintShields.
     */
    public void shieldInit()
    {
        for(int x = 0; x < SHIELD_NUM; x++)
        {
            for(int y = 0; y < SHIELD_LENGTH; y++)
            {
                for(int z = 0; z < SHIELD_HEIGHT; z++)
                {
                    shields[x][y][z]=true;
                    
                    if(z == 0 && (y == 0 || y == 5))
                       shields[x][y][z]=false;
                                       
                    if(z == 3 && (y > 1) && (y < 4))
                        shields[x][y][z] = false;
                }
            }
        }
    }
    
    public void enemyInit()
   {
     for(int col=0; col < ENEMY_COLUMNS; col++)
     {
      // Each column gets one alien of each of five kinds, built with the column index and a value
      // that rises from 3 to 7 down the rows.
      enemy[col][0] = new Slime(col,3);
      enemy[col][1] = new Cow(col,4);
      enemy[col][2] = new Ghoul(col,5);
      enemy[col][3] = new Plantain(col,6);
      enemy[col][4] = new Fiend(col,7);
     }
   }
    
   /**
    * Direction DOWN means the swarm just stepped down. The swarm then takes a new horizontal
    * direction from whichever edge it is at, and the method calls itself once to make this tick's
    * horizontal step. RIGHT moves toward the right edge (column 15) and LEFT toward
    * the left edge (column 0). Reaching the edge being moved toward turns the tick into a step
    * down; reaching the opposite edge does not.
    */
   public void moveEnemies()
   {
      // Every alien always gets the same direction, so enemy[0][0] stands for the whole swarm.
      if(enemy[0][0].getdirection() == DOWN)
      {
         // Checks the x position of row 0 in the leftmost living column. Dead aliens are still
         // moved, so row 0 keeps the column's position even after it dies.
         if(enemy[leftmost - 1][0].getxPosition() == 0)
        {
            for(int i = 0; i < ENEMY_COLUMNS; i++)
                for(int x = 0; x < ENEMY_ROWS; x++)
                {
                    enemy[i][x].setDirection(RIGHT);
                }
        }
        else
        {
            for(int i = 0; i < ENEMY_COLUMNS; i++)
                for(int x = 0; x < ENEMY_ROWS; x++)
                {
                    enemy[i][x].setDirection(LEFT);
                }
        }
        // By now the direction is RIGHT or LEFT, so this inner call makes the horizontal step and
        // does not recurse again.
        moveEnemies();
      }
      else if (enemy[rightmost - 1][0].getxPosition() == 15)
      {                          
          if(enemy[0][0].getdirection() == RIGHT)
            shiftDown();
          else
          {
            for(int i = 0; i < ENEMY_COLUMNS; i++)
                for(int x = 0; x < ENEMY_ROWS; x++)
                {
                    enemy[i][x].move();
                }
          }
      }
     else if (enemy[leftmost - 1][0].getxPosition() == 0)
     {
        if(enemy[0][0].getdirection() == LEFT)
            shiftDown();
        else
            for(int i = 0; i < ENEMY_COLUMNS; i++)
                for(int x = 0; x < ENEMY_ROWS; x++)
                {
                    enemy[i][x].move();
                }
     }
     else{
        // Neither edge is reached, so every alien steps once in the current direction.
        for(int i = 0; i < ENEMY_COLUMNS; i++)
            for(int x = 0; x < ENEMY_ROWS; x++)
            {
               enemy[i][x].move();
            }
       }
    }
    
    /**
     * Every alien gets direction DOWN, so the next moveEnemies call picks the new horizontal
     * heading.
     */
    public void shiftDown()
    {
         for(int i = 0; i < ENEMY_COLUMNS; i++)
            for(int x = 0; x < ENEMY_ROWS; x++)
            {
                enemy[i][x].setDirection(DOWN);
                // move runs with DOWN already set, which makes this tick's step the downward one.
                enemy[i][x].move();
            }
    }
    
    /**
     * Fires with a chance of about 16% per tick at level 1, 31% at level 2, and so on; from level
     * 7 up it always fires. It tries 0 to level bullets, one per column with no bullet in flight.
     * The bullet starts at the middle of the shooter's cell (x * 33 + 16). A dead shooter uses up
     * an attempt without firing, and a shot that finds every column with a bullet in flight is not
     * fired and ends the tick.
     */
    public void enemyFire()
   {
     // A number from 0 to 99. The test below passes for 15 * level + 1 of these values.
     int fire = (int)(Math.random() * 100);
     // The number of shots to try, from 0 to the level inclusive. At level 3, for example, it is
     // 0, 1, 2 or 3.
     int shoot = (int) (Math.random() * (siEngine.getLevel() + 1));
     int shooterColumn = (int)(Math.random() * ENEMY_COLUMNS);
     
          
     if(fire <= 15 * siEngine.getLevel())
     {
          while(shoot > 0)
          {
            // This picks random columns until it finds a free slot; with none free, it stops.
            if(!Arrays.asList(enemyBullets).contains(null))
                return;
            // This loop always ends, because the check above found at least one empty slot.
            while(enemyBullets[shooterColumn] != null)
               shooterColumn = (int)(Math.random() * ENEMY_COLUMNS);
            // Dead shooter: the slot stays empty, but shoot is still reduced below. The bullet
            // starts at the top of the shooter's cell.
            if(!lowest[shooterColumn].getIsDead())
                enemyBullets[shooterColumn] = new Bullet(lowest[shooterColumn].getxPosition() * COLUMN_PIXELS + 16, lowest[shooterColumn].getyPosition() * ROW_PIXELS, DOWN); 
            shoot--;
          }
       }
    }
    
    public void pause()
    {
        // Does nothing after a loss or while a menu screen shows, so those states keep their
        // timers stopped.
        if(lost || helpFlag || scoreFlag)
            return;
        if(!isPaused)
        {
            getPlayerTimer().stop();
            getEnemyTimer().stop();
        }
        else
        {
            getPlayerTimer().start();
            getEnemyTimer().start();
        }
        // The flag flips only after the timers change, so it always matches whether they are
        // running.
        isPaused = (!isPaused);
    }

    public void cleanup()
    {
        // Ends as the 1-based number of the first column with a living alien, or 0 if none lives.
        int n = 0;
        for(int c = 0; c < ENEMY_COLUMNS; c++)
            for(int r=0; r < ENEMY_ROWS; r++)   
            {
                if(!enemy[c][r].getIsDead())
                {
                    // Rows are scanned upward from 0, so the last living alien seen in a column
                    // wins. rightmost likewise ends at the last living column plus one.
                    lowest[c]=enemy[c][r];
                    rightmost = c + 1;
                    if(n == 0)
                        n = c + 1;
                }
            }
    
        // leftmost only ever grows. For example, if columns 0 and 1 are wiped out, n is 3 and
        // moveEnemies then tests enemy[2][0]. When every alien is dead, n is 0 and nothing
        // changes.
        if(n != 0 && n > leftmost)
            leftmost = n;
      
        // Shield s is drawn over columns 2 + 3s and 3 + 3s. In the first column, a low alien
        // erases block columns 0 to 2; in the second, columns 3 to 5. At row 15 it erases block
        // rows 0 and 1; at row 16, rows 2 and 3. For example, a lowest alien at x 6 and y 16
        // clears shields[1][3..5][2..3]. Any other row erases nothing.
        for(int x = 0; x < ENEMY_COLUMNS; x++)
            if(!lowest[x].getIsDead())
            {
                if(lowest[x].getxPosition() == 2)
                {
                    if(lowest[x].getyPosition() == 15)
                    {
                        for(int i = 0; i < 3; i++)
                            for(int n1 = 0; n1 < 2; n1++)
                                shields[0][i][n1] = false;
                    }
                    if(lowest[x].getyPosition() == 16)
                    {
                        for(int i = 0; i < 3; i++)
                            for(int n1 = 2; n1 < 4; n1++)
                                shields[0][i][n1] = false;
                    }
                }
                else if (lowest[x].getxPosition() == 3)
                {
                    if(lowest[x].getyPosition() == 15)
                    {
                        for(int i = 3; i < 6; i++)
                            for(int n1 = 0; n1 < 2; n1++)
                                shields[0][i][n1] = false;
                    }
                    if(lowest[x].getyPosition() == 16)
                    {
                        for(int i = 3; i < 6; i++)
                            for(int n1 = 2; n1 < 4; n1++)
                                shields[0][i][n1] = false;
                    }
                }
                if(lowest[x].getxPosition() == 5)
                {
                    if(lowest[x].getyPosition() == 15)
                    {
                        for(int i = 0; i < 3; i++)
                            for(int n1 = 0; n1 < 2; n1++)
                                shields[1][i][n1] = false;
                    }
                    if(lowest[x].getyPosition() == 16)
                    {
                        for(int i = 0; i < 3; i++)
                            for(int n1 = 2; n1 < 4; n1++)
                                shields[1][i][n1] = false;
                    }
                }
                else if (lowest[x].getxPosition() == 6)
                {
                    if(lowest[x].getyPosition() == 15)
                    {
                        for(int i = 3; i < 6; i++)
                            for(int n1 = 0; n1 < 2; n1++)
                                shields[1][i][n1] = false;
                    }
                    if(lowest[x].getyPosition() == 16)
                    {
                        for(int i = 3; i < 6; i++)
                            for(int n1 = 2; n1 < 4; n1++)
                                shields[1][i][n1] = false;
                    }
                }
                if(lowest[x].getxPosition() == 8)
                {
                    if(lowest[x].getyPosition() == 15)
                    {
                        for(int i = 0; i < 3; i++)
                            for(int n1 = 0; n1 < 2; n1++)
                                shields[2][i][n1] = false;
                    }
                    if(lowest[x].getyPosition() == 16)
                    {
                        for(int i = 0; i < 3; i++)
                            for(int n1 = 2; n1 < 4; n1++)
                                shields[2][i][n1] = false;
                    }
                }
                else if (lowest[x].getxPosition() == 9)
                {
                    if(lowest[x].getyPosition() == 15)
                    {
                        for(int i = 3; i < 6; i++)
                            for(int n1 = 0; n1 < 2; n1++)
                                shields[2][i][n1] = false;
                    }
                    if(lowest[x].getyPosition() == 16)
                    {
                        for(int i = 3; i < 6; i++)
                            for(int n1 = 2; n1 < 4; n1++)
                                shields[2][i][n1] = false;
                    }
                }
                if(lowest[x].getxPosition() == 11)
                {
                    if(lowest[x].getyPosition() == 15)
                    {
                        for(int i = 0; i < 3; i++)
                            for(int n1 = 0; n1 < 2; n1++)
                                shields[3][i][n1] = false;
                    }
                    if(lowest[x].getyPosition() == 16)
                    {
                        for(int i = 0; i < 3; i++)
                            for(int n1 = 2; n1 < 4; n1++)
                                shields[3][i][n1] = false;
                    }
                }
                else if (lowest[x].getxPosition() == 12)
                {
                    if(lowest[x].getyPosition() == 15)
                    {
                        for(int i = 3; i < 6; i++)
                            for(int n1 = 0; n1 < 2; n1++)
                                shields[3][i][n1] = false;
                    }
                    if(lowest[x].getyPosition() == 16)
                    {
                        for(int i = 3; i < 6; i++)
                        {   for(int n1 = 2; n1 < 4; n1++)
                                shields[3][i][n1] = false;
                                 
                        }
                    }
                }
           }
     }

    /**
     * Only the lowest living alien of each column is tested, and only for row 18 exactly. The
     * break makes sure defeated is called at most once per tick.
     */
    public void checkDefeat()
    {
        
        for(int x = 0; x < ENEMY_COLUMNS; x++)
            if(lowest[x].getyPosition() == 18)
                if(!lowest[x].getIsDead())
                {
                    playerTimer.stop();
                    enemyTimer.stop();
                    lost = true;
                    siEngine.defeated();
                    break;
                }
    }
    

    /**
     * Called when a level is cleared. It stops the old timers and makes new ones, so
     * the enemy timer speeds up by 30 ms per level. Example: level 3 gives 750 - 90 = 660 ms. The
     * delay is no longer positive once the level reaches 25. The bullet arrays and lowest[] carry
     * over unchanged.
     */
    public void reset()
    {
        enemyTimer.stop();
        playerTimer.stop();
        enemyTimer = new Timer(ENEMY_TIMER - TIMER_DECREMENT * siEngine.getLevel(), this);
        playerTimer = new Timer(PLAYER_TIMER, this);
        shieldInit();
        enemyInit();
        hero.setxPosition(PLAYER_X_START);
        hero.setyPosition(PLAYER_Y_START);
        enemyTimer.start();
        playerTimer.start();
        // The new swarm starts with no mother ship and a fresh trigger count from 0 to one less
        // than the number of aliens.
        mother = null;
        magicNumber = (int)(Math.random() * (ENEMY_COLUMNS * ENEMY_ROWS));
        // The aliens are new and all alive, so the edge columns go back to the full width.
        leftmost = 1;
        rightmost = ENEMY_COLUMNS;
        siEngine.setEnemiesLeft(ENEMY_COLUMNS * ENEMY_ROWS);
    }
    
   public GameBoard(Engine siEngine)
   {
      this.siEngine = siEngine;
      // Both timers are created but not started. The game waits on the help screen until space is
      // typed.
      enemyTimer = new Timer(ENEMY_TIMER, this);
      playerTimer = new Timer(PLAYER_TIMER, this);
      // The panel listens to its own keys; keyTyped, keyPressed and keyReleased below handle them.
      addKeyListener(this);
      shields = new boolean[SHIELD_NUM][SHIELD_LENGTH][SHIELD_HEIGHT];
      enemy = new Alien[ENEMY_COLUMNS][ENEMY_ROWS];
      shieldInit();
      enemyInit();
      hero = new Player();
      leftmost = 1;
      rightmost = ENEMY_COLUMNS;
      animate = true;
      mother = null;
      playerBullet = null;
      enemyBullets = new Bullet[ENEMY_COLUMNS];
      // Stays full of nulls until the first enemy tick, when cleanup fills it.
      lowest = new Alien[ENEMY_COLUMNS];
      
      magicNumber = (int)(Math.random() * (ENEMY_COLUMNS * ENEMY_ROWS));
      scoreFlag = false;
      // The help screen is the first thing drawn.
      helpFlag = true;
      lost = false;
   }
   
   public void paintComponent(Graphics g)
   {
      super.paintComponent(g);
      // The field is drawn only when no menu flag is set. If both flags were ever set, the
      // high-score screen would win, because it is tested first.
      if(scoreFlag == false && helpFlag == false)
      {
        g.setColor(Color.black);
        // Clears the whole panel area in black before drawing.
        g.fillRect(0,0,549,728);
          
        paintShields(g);
        paintEnemy(g);
        paintPlayer(g);
        paintBullets(g);
        paintText(g);
        // The mother ship and the game-over text are drawn last, so they sit on top of the field.
        if(mother != null)
            paintMotherShip(g);
        if(lost == true)
            paintGameOver(g);
      }
        else if(scoreFlag == true)
        {
            paintHighScoreScreen(g);
        }
        else if(helpFlag == true)
        {
            paintHelpScreen(g);
        }
   }
   
   public void paintGameOver(Graphics g)
   {
      g.setColor(Color.white);
      g.drawString("GAME OVER", 150,150);
   }
      
   public void paintText(Graphics g)
   {
      g.setColor(Color.white);
      g.drawString("Score: " + siEngine.getScore(), 33, 36);
      g.drawString("Lives: " + siEngine.getPlayerLives(), 33 * 4, 36);
      g.drawString("High Score: " + siEngine.getHighScore(), 33 * 6, 36);
      g.drawString("Level: " + siEngine.getLevel(), 33 * 11, 36);
      // Uses the same spot as GAME OVER. Pausing is refused after a loss, so the two never
      // overlap.
      if(isPaused)
        g.drawString("PAUSED", 150, 150);
   }
    
   public void paintEnemy(Graphics g)
   {
        for(int x = 0; x < ENEMY_COLUMNS; x++)
            for(int y= 0; y < ENEMY_ROWS; y++)
            {
                ImageIcon img;
                if(!enemy[x][y].getIsDead())
                {
                    // A dying alien shows its explosion for exactly one paint and is marked dead
                    // here. Later paints skip it, and cleanup stops counting it.
                    if(enemy[x][y].isDying())
                    {
                        img = enemy[x][y].getExplosion();
                        enemy[x][y].setIsDead(true);
                        enemy[x][y].setIsDying(false);
                    }
                    else if(!animate)
                        img = enemy[x][y].getImage1();
                    else
                        img = enemy[x][y].getImage2();
                        
                    // Alien positions are grid cells, so they are scaled to pixels here. The
                    // player, bullet and ship positions are already in pixels.
                    img.paintIcon(this, g, enemy[x][y].getxPosition() * COLUMN_PIXELS, enemy[x][y].getyPosition() * ROW_PIXELS);
                }
            }
   }
    
   public void paintPlayer(Graphics g)
   {
        g.setColor(Color.red);
        int x = hero.getxPosition();
        int y = hero.getyPosition();
        // The base, barrel and dome are drawn relative to the hero's pixel position. The barrel is
        // centred at x + 16, where keyTyped places a new shot.
        g.fillRect(x, y + 9 * 3, 33, 9);
        g.fillRect(x + 16 - 1, y, 3, 35);
        g.fillOval(x + 8 - 1, y + 18, 18, 16);
   }
   
   public void paintBullets(Graphics g)
   {
      g.setColor(Color.yellow);
      if(playerBullet != null)
         g.fillOval(playerBullet.getxPosition(), playerBullet.getyPosition(), BULLET_SIZE, BULLET_SIZE);
      
        g.setColor(Color.green);
        // Enemy bullets are drawn in slot order; an empty slot is skipped.
        for(int x = 0; x < ENEMY_COLUMNS; x++)
            if(enemyBullets[x] != null)
                g.fillOval(enemyBullets[x].getxPosition(), enemyBullets[x].getyPosition(), BULLET_SIZE, BULLET_SIZE);
   }

   public void paintShields(Graphics g)
   {
        g.setColor(Color.blue);
        int shieldX=0, shieldY=0;
        
        for(int shieldNum= 0; shieldNum < SHIELD_NUM; shieldNum++)
        {
                for(int x = 0; x < SHIELD_LENGTH; x++)
                {
                    for(int y = 0; y < SHIELD_HEIGHT; y++)
                    {
                        if(shields[shieldNum][x][y]==true)
                        {
                            // shields start at column 2, three columns apart, from row 15
                            shieldX=(2 + shieldNum * 3) * COLUMN_PIXELS + (x * SHIELD_BLOCK_X);
                             // Block (x, y) of a shield is offset by x block widths and y block
                             // heights. Block column 0 of shield 1 therefore sits at column 5, the
                             // column cleanup tests for that shield.
                             shieldY = SHIELD_ROW_START * ROW_PIXELS + (y * SHIELD_BLOCK_Y);
                            g.fillOval(shieldX, shieldY, SHIELD_BLOCK_X, SHIELD_BLOCK_Y);
                        }
                    }
                }
        }
  }
    
    public void paintMotherShip(Graphics g)
    {
        int x = mother.getxPosition();
        int y = mother.getyPosition();
        g.setColor(Color.green);
        // The dome and body are drawn in green, then three small black squares sit along the
        // body's middle line.
        g.fillOval(x + 16, y, 33, 36);
        g.fillOval(x, y + 9, 66, 18);
        g.setColor(Color.black);
        g.fillRect(x + 16 - 1, y + 9 * 2 - 1, 2 , 2);
        g.fillRect(x + 11 * 3 - 1, y + 9 * 2 - 1, 2 , 2);
        g.fillRect(x + 49 - 1, y + 9*2 - 1, 2, 2);
    }

    public void paintHighScoreScreen(Graphics g)
    {
        g.setColor(Color.black);
        g.fillRect(0, 0, 549, 728);
        g.setColor(Color.white);
        g.drawString("High Scores", 50, 50);
        g.drawString("(press fire to resume)", 50, 65);
        // The loop below reads entries 0 to 9, so the list must give at least ten values.
        int[] temp = siEngine.getHighScoreList().toArray();
        for(int x = 0; x <=9; x++)
            g.drawString((x + 1) + ". " + temp[x], 50, 90 + 10 * x);
    }
    
    public void paintHelpScreen(Graphics g)
    {
        g.setColor(Color.black);
        g.fillRect(0, 0, 549, 728);
        g.setColor(Color.white);
        g.drawString("Space Invaders", 50, 50);
        g.drawString("Commands:", 50, 70);
        // Keys are matched by their lowercase characters, as in keyPressed and keyTyped.
        g.drawString("A - move left", 60, 85);
        g.drawString("D - move right", 60, 100);
        g.drawString("space - fire (resume/start game from menus)", 60, 115);
        g.drawString("L - list high scores", 60, 130);
        g.drawString("P - pause", 60, 145);
        g.drawString("H - help (this menu)", 60, 160);
        g.drawString("Point Values:", 50, 175);
        g.drawString("50000 : gets you a new life", 60, 190);
        g.drawString("beating level x : 2500 * x points", 60, 205);
        g.drawString("killing mothership : 1000 points", 60, 220);
        g.drawString("killing Jaded Fiend : 100 points", 60, 235);
        g.drawString("killing Aggervated Plantain : 200 points", 60, 250);
        g.drawString("killing Raging Ghoul : 300 points",60, 265);
        g.drawString("killing Tyranical Cow : 400 points", 60, 280);
        g.drawString("killing Rebellious Slime : 500 points", 60, 295);
    }
   
    public void keyPressed(KeyEvent e)
    {
        // The direction holds while the key stays down. hero.move applies it on each player tick.
        if(e.getKeyChar() == 'a')
            hero.setDirection(LEFT);
        else if(e.getKeyChar() == 'd')
            hero.setDirection(RIGHT);
    }
   
    public void keyReleased(KeyEvent e)
    {
        // Releasing either key stops the hero, even if the other key is still held.
        if(e.getKeyChar() == 'a' || e.getKeyChar() == 'd')
            hero.setDirection(STOP);
    }
   
   /**
    * Space also starts or resumes the game from the help and high-score screens, but not after a
    * loss. Pause uses 'p' and toggles both timers, but not after a loss or on those screens.
    */
   public void keyTyped(KeyEvent e)
   {
      if(e.getKeyChar() == ' ')
      {
        // Firing needs the hero's fire state and a running player timer, so it is refused on menu
        // screens and while paused. switchFirestate then blocks another shot until this one is
        // cleared.
        if(hero.getFirestate() && playerTimer.isRunning() )
        {
            hero.fire();
            playerBullet = new Bullet(hero.getxPosition() + 16, hero.getyPosition(), UP);
            hero.switchFirestate();
        }
        
        
        // A stopped enemy timer also means a pause by 'p', so space resumes from a pause as well
        // and clears isPaused.
        if(!enemyTimer.isRunning() && !lost)
        {
            scoreFlag = false;
            helpFlag = false;
            isPaused = false;
            playerTimer.start();
            enemyTimer.start();
        }
      }
      else if(e.getKeyChar() == 'p')
      {
         pause();
         repaint();
      }
      else if(e.getKeyChar() == 'l')
      {
        // Entering a menu stops both timers but leaves isPaused as it is. Space later clears it
        // when it restarts the game.
        enemyTimer.stop();
        playerTimer.stop();
        scoreFlag = true;
        helpFlag = false;
        repaint();
      }
      else if(e.getKeyChar() == 'h')
      {
        enemyTimer.stop();
        playerTimer.stop();
        helpFlag = true;
        scoreFlag = false;
        repaint();
      }
   }
   
   public void actionPerformed(ActionEvent e)
   {
      // The two timers share this listener, so the event source decides which half of the game
      // advances.
      if(e.getSource() == playerTimer)
      {
         hero.move();
         if(mother != null)
            mother.move();
         
         if(playerBullet != null)
         {
            // Results other than the two cases below leave the bullet flying.
            playerBullet.move();
            // MOTHERSHIP_POINTS means the mother ship was hit; -1 means the bullet left play.
            switch(playerBullet.hitShip(mother))
            {
                case MOTHERSHIP_POINTS: siEngine.addScore(MOTHERSHIP_POINTS);
                           mother = null;
                           playerBullet = null;
                           // Each branch that drops the player bullet also calls switchFirestate,
                           // so the hero can fire again.
                           hero.switchFirestate();
                           break;
                case -1: playerBullet = null;
                         hero.switchFirestate();
                            break;
            }
         }
           if(playerBullet != null)           
           {
               // A result of 1 means the bullet struck a shield block.
               if(playerBullet.hitShields(shields) == 1)
               {
                   hero.switchFirestate();
                   playerBullet = null;
               }
           }
                
         if(playerBullet != null)
         {
            // Gives the point value of the alien hit, or 0 for a miss.
            int pointValue = playerBullet.hitAliens(enemy);
            switch(pointValue)
            {
                case 0: break;
                default: siEngine.addScore(pointValue);
                        int enemyLeft = siEngine.enemyDecrement();
                        // For example, with magicNumber 20, the kill that leaves 20 aliens brings
                        // in the mother ship.
                        if(enemyLeft == magicNumber && enemyLeft != 0)
                            mother = new Ship();
                        if(enemyLeft == 0)
                        {
                            // reset runs before the level rises, so it builds the timer from the
                            // level just cleared. Clearing level 2 gives a delay of ENEMY_TIMER -
                            // 2 * TIMER_DECREMENT, awards LEVEL_POINTS * 2, and then sets the
                            // level to 3.
                            reset();
                            siEngine.addScore(LEVEL_POINTS * siEngine.getLevel());
                            siEngine.setLevel(siEngine.getLevel() + 1);
                        }
                        playerBullet = null;
                        hero.switchFirestate();
            }
         }
            
         for(int x = 0; x < ENEMY_COLUMNS; x++)
         {
            if(enemyBullets[x] != null)
            {
                enemyBullets[x].move();
                // A result of -1 means the bullet left play, and 1 means it struck the player.
                switch(enemyBullets[x].hitPlayer(hero))
                {
                    case -1: enemyBullets[x] = null;
                                break;
                    case 1: siEngine.setPlayerLives(siEngine.getPlayerLives() - 1);
                            // When lives drop to 0 or below, both timers stop, so no further ticks
                            // arrive and the field stays frozen under GAME OVER.
                            if(siEngine.getPlayerLives() <= 0)
                            {
                                lost = true;
                                enemyTimer.stop();
                                playerTimer.stop();
                            }
                            enemyBullets[x] = null;
                            break;
                }
            }
            
            // Only a bullet that is still in flight after the player check can hit a shield.
            if(enemyBullets[x] != null)
            {
                if(enemyBullets[x].hitShields(shields) == 1)
                {
                    enemyBullets[x] = null;
                }
            }
         }
      }
      else if(e.getSource() == enemyTimer)
      {
         animate = (!animate);
         
         // The order matters. moveEnemies uses the edge columns from the previous cleanup, and
         // cleanup must refresh lowest[] before checkDefeat and enemyFire read it. On the first
         // tick, lowest[] is still null.
         moveEnemies();
         cleanup();
         checkDefeat();
         enemyFire();
      }
            // Runs after either timer's tick, so each step of play is drawn.
            repaint();
    }
    
    /**
     * Has an empty body; calling it has no effect.
     */
    public void poo()
    {
        
    }
   
}
