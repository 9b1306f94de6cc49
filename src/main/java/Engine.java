/**
 * Holds game-wide state: score, lives, level, remaining enemy count and a high-score list loaded
 * at construction. When setPlayerLives brings lives to exactly zero, defeated records the score
 * and saves the list if it placed.
 */
public class Engine
 implements EngineConstants 
{
	private int score;
	private HighScoreList highlist;
	private int level;
	private int enemiesLeft;
	private int playerLives = 3;

	public int getScore() 
	{ 
		return score;
	}

	public int getHighScore() 
	{ 
		if(highlist.getHighScore() > score)
			return highlist.getHighScore();
		else
			return score;
	}

	public HighScoreList getHighScoreList() 
	{ 
		return highlist;
	}

	public int getPlayerLives() 
	{  
		return playerLives; 
	}

	public int getLevel() 
	{
		 return level; 
	}

	public void addScore(int points) 
	{
		 score += points;
		
		// Grants the life only on the call that crosses 50000, e.g. 49900 plus 200 gives 50100.
		if (score >= 50000 && (score - points < 50000))
			playerLives++; // add an 'extra' life
	}

	public void scoreReset() 
	{ 
		score = 0; 
	}

	public void setPlayerLives(int l) 
	{
		 playerLives = l; 
 
		if(playerLives == 0)
			this.defeated();
	}

	public void setLevel(int l) 
	{ 
		level = l; 
	}

	/**
	 * Decrements first, so it returns the count left after this kill.
	 */
	public int enemyDecrement() 
	{ 
		return --enemiesLeft; 
	}

	public void setEnemiesLeft(int n) 
	{ 
		enemiesLeft = n; 
	}

	public void poo() {}

	public Engine() 
	{ 
		scoreReset();
		enemiesLeft = (ENEMY_COLUMNS * ENEMY_ROWS);
		level = 1;
		highlist = new HighScoreList();
	}

	public void defeated() 
	{ 
		if (highlist.addHighScore(this.getScore()))
			highlist.writeToFile();
	}
}
