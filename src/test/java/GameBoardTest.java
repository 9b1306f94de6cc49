/*
 * Builds an Engine and GameBoard, then feeds the board synthetic key events and timer ticks
 * directly rather than waiting for real input or real timers. A JUnit rule moves each test body
 * onto the Swing event thread and rethrows any failure on the runner's thread. Both timers running
 * is read as the game being in play, and positions, scores, lives and shields are read back
 * through getters.
 */
import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

/**
 * Drives an Engine and a GameBoard joined as SIFrame joins them, through the board's own key and
 * timer handlers. Each test runs on the event thread, so no real timer tick lands during it, and
 * fails when it does not return in time.
 */
public class GameBoardTest {
	private Engine engine;
	private GameBoard board;

	@Rule
	public TestRule onEventThread = (base, description) -> new Statement() {
		public void evaluate() throws Throwable {
			// The lambda cannot assign a local, so a one-slot array carries the failure back from
			// the event thread.
			Throwable[] failure = new Throwable[1];
			CountDownLatch done = new CountDownLatch(1);
			SwingUtilities.invokeLater(() -> {
				try {
					base.evaluate();
				} catch (Throwable t) {
					failure[0] = t;
				}
				// Counted down after the catch, so the waiting thread is released whether the body
				// passed or threw.
				done.countDown();
			});
			// On timeout the runner stops waiting, but the body may still be running on the event
			// thread.
			if (!done.await(10, TimeUnit.SECONDS))
				fail("the event thread is still in the test");
			// Rethrown here so JUnit sees the event-thread failure as this test's failure.
			if (failure[0] != null)
				throw failure[0];
		}
	};

	@Before
	public void setUp() {
		// High scores are written to scores.txt and read back by later lists, so removing it keeps
		// one test's scores out of the next.
		new File("scores.txt").delete();
		engine = new Engine();
		board = new GameBoard(engine);
		board.shieldInit();
		board.enemyInit();
	}

	@After
	public void stopTimers() {
		// Tests that start play leave real timers running; stopping them keeps their ticks from
		// reaching later tests.
		board.getPlayerTimer().stop();
		board.getEnemyTimer().stop();
	}

	private void type(char c) {
		// AWT only accepts VK_UNDEFINED as the key code of a KEY_TYPED event, so the character
		// alone carries the key.
		board.keyTyped(new KeyEvent(board, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
	}

	private void press(char c) {
		board.keyPressed(new KeyEvent(board, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.getExtendedKeyCodeForChar(c), c));
	}

	private void release(char c) {
		board.keyReleased(new KeyEvent(board, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.getExtendedKeyCodeForChar(c), c));
	}

	private void ticks(Timer timer, int n) {
		for (int i = 0; i < n; i++)
			board.actionPerformed(new ActionEvent(timer, ActionEvent.ACTION_PERFORMED, null));
	}

	private void playerTicks(int n) {
		ticks(board.getPlayerTimer(), n);
	}

	private void enemyTicks(int n) {
		ticks(board.getEnemyTimer(), n);
	}

	private void assertPlaying(boolean playing) {
		assertEquals(playing, board.getPlayerTimer().isRunning());
		assertEquals(playing, board.getEnemyTimer().isRunning());
	}

	/**
	 * Counts every filled cell across all shields, so a test can see exactly one block go.
	 */
	private int shieldBlocks() {
		int n = 0;
		for (boolean[][] shield : board.getShields())
			for (boolean[] column : shield)
				for (boolean block : column)
					if (block)
						n++;
		return n;
	}

	@Test
	public void spaceStartsPlayFromTheHelpScreen() {
		assertPlaying(false);
		type(' ');
		assertPlaying(true);
	}

	@Test
	public void swarmMarchesRightStepsDownAtTheEdgeThenMarchesLeft() {
		Alien corner = board.getEnemy()[10][0];
		enemyTicks(1);
		// One tick moves the corner alien to x 11, four more to 15; the sixth tick only drops it
		// to y 4, and the seventh moves it back to 14.
		assertEquals(11, corner.getxPosition());
		enemyTicks(4);
		assertEquals(15, corner.getxPosition());
		enemyTicks(1);
		assertEquals(15, corner.getxPosition());
		assertEquals(4, corner.getyPosition());
		enemyTicks(1);
		assertEquals(14, corner.getxPosition());
		assertEquals(4, corner.getyPosition());
	}

	@Test
	public void cannonMovesWhileAKeyIsHeldAndStopsAtTheEdges() {
		Player hero = board.getHero();
		press('d');
		playerTicks(2);
		// Starting from x 231, two ticks reach 241, so each held tick moves the cannon 5; the long
		// runs then check it clamps at 0 and 500.
		assertEquals(241, hero.getxPosition());
		release('d');
		playerTicks(1);
		assertEquals(241, hero.getxPosition());
		press('a');
		playerTicks(100);
		assertEquals(0, hero.getxPosition());
		press('d');
		playerTicks(200);
		assertEquals(500, hero.getxPosition());
	}

	@Test
	public void shotKillsTheAlienAboveForItsPointsOrTakesOutOneShieldBlock() {
		type(' ');
		// From x 231 + 16 = 247 the shot passes between shields 1 and 2, up column 7.
		type(' ');
		Bullet shot = board.getPlayerBullet();
		type(' ');
		// A third space while the shot is in flight does not replace it.
		assertSame(shot, board.getPlayerBullet());
		playerTicks(25);
		assertEquals(100, engine.getScore());
		assertTrue(board.getEnemy()[7][4].isDying());
		assertNull(board.getPlayerBullet());

		press('d');
		// Seven ticks move the cannon 35 to the right, so the next shot rises into a shield and
		// removes one block without scoring.
		playerTicks(7);
		release('d');
		int blocks = shieldBlocks();
		type(' ');
		assertNotNull(board.getPlayerBullet());
		playerTicks(3);
		assertNull(board.getPlayerBullet());
		assertEquals(blocks - 1, shieldBlocks());
		assertEquals(100, engine.getScore());
	}

	@Test
	public void enemyBulletCostsALifeAndTheLastLifeEndsTheGame() {
		type(' ');
		engine.addScore(700);
		// At this level every column fires on each enemy tick.
		engine.setLevel(1000);
		press('d');
		playerTicks(3);
		release('d');
		enemyTicks(2);
		playerTicks(100);
		assertEquals(2, engine.getPlayerLives());
		// Losing a life puts the cannon back at its starting x of 231 even though it had moved
		// right.
		assertEquals(231, board.getHero().getxPosition());
		assertPlaying(true);

		engine.setPlayerLives(1);
		enemyTicks(2);
		playerTicks(100);
		assertEquals(0, engine.getPlayerLives());
		assertPlaying(false);
		// A new list reading scores.txt sees the 700 scored before the game ended.
		assertEquals(700, new HighScoreList().getHighScore());
		type(' ');
		assertPlaying(false);
	}

	@Test
	public void livingBottomAlienReachingRow18EndsTheGame() {
		type(' ');
		// The 200 cap keeps the loop finite if the game never ends.
		for (int i = 0; i < 200 && board.getEnemyTimer().isRunning(); i++)
			enemyTicks(1);
		assertEquals(18, board.getEnemy()[0][4].getyPosition());
		assertPlaying(false);
		type(' ');
		// After the game ends, neither space nor pause toggling restarts the timers.
		type('p');
		type('p');
		assertPlaying(false);
	}

	@Test
	public void shotHittingTheMotherShipScores1000AndRemovesIt() {
		type(' ');
		Ship mother = new Ship();
		// Placed in the path of a shot fired from the starting x, so one tick is enough to hit it.
		mother.setxPosition(231);
		mother.setyPosition(612);
		board.setMother(mother);
		type(' ');
		playerTicks(1);
		assertEquals(1000, engine.getScore());
		assertNull(board.getMother());
	}

	@Test
	public void killingTheLastAlienScoresTheLevelAndBringsANewSwarm() {
		for (Alien[] column : board.getEnemy())
			for (Alien alien : column)
				alien.setIsDead(true);
		board.getEnemy()[7][4].setIsDead(false);
		engine.setEnemiesLeft(1);
		type(' ');
		type(' ');
		// Only the manual ticks below drive play; assertPlaying at the end then shows the new
		// level restarted both timers.
		stopTimers();
		playerTicks(25);
		// 100 for the alien plus a 2500 bonus for clearing the level.
		assertEquals(100 + 2500, engine.getScore());
		assertEquals(2, engine.getLevel());
		assertFalse(board.getEnemy()[0][0].getIsDead());
		assertFalse(board.getEnemy()[7][4].isDying());
		assertEquals(54, engine.enemyDecrement());
		assertPlaying(true);
	}

	@Test
	public void onlyTheAddThatCrosses50000GivesALife() {
		engine.addScore(49900);
		assertEquals(3, engine.getPlayerLives());
		engine.addScore(100);
		assertEquals(4, engine.getPlayerLives());
		// A second, larger add past the threshold adds no further life.
		engine.addScore(100000);
		assertEquals(4, engine.getPlayerLives());
	}

	@Test
	public void pPausesAndResumesAndSpaceAlsoResumes() {
		type('p');
		// Before play starts, pausing twice does not start the game.
		type('p');
		assertPlaying(false);
		type(' ');
		type('p');
		assertPlaying(false);
		assertTrue(board.getIsPaused());
		type('p');
		assertPlaying(true);
		assertFalse(board.getIsPaused());
		type('p');
		// While paused, space resumes just as p does.
		type(' ');
		assertPlaying(true);
		assertFalse(board.getIsPaused());
		type('p');
		assertPlaying(false);
	}

	@Test
	public void lStopsPlayForTheListWhichKeepsTheTenBestThroughScoresFile() throws Exception {
		type(' ');
		type('l');
		assertPlaying(false);
		HighScoreList list = engine.getHighScoreList();
		for (int score : new int[] {300, 100, 1200, 500, 700, 900, 200, 1100, 400, 800, 600, 1000})
			list.addHighScore(score);
		int[] best = {1200, 1100, 1000, 900, 800, 700, 600, 500, 400, 300};
		assertArrayEquals(best, list.toArray());
		assertFalse(list.addHighScore(50));
		list.writeToFile();
		assertArrayEquals(best, new HighScoreList().toArray());
		// Nine scores lower than any held are written straight to the file.
		Files.write(Paths.get("scores.txt"), "9\n8\n7\n6\n5\n4\n3\n2\n1\n".getBytes());
		list.readFromFile();
		// Reading them back leaves the ten held scores as they were.
		assertArrayEquals(best, list.toArray());
	}

	@Test
	public void hStopsPlayForHelpAndSpaceResumes() {
		type(' ');
		type('h');
		assertPlaying(false);
		type(' ');
		assertPlaying(true);
	}

	@Test
	public void enemyTickReturnsWithEveryColumnsBulletInFlight() {
		engine.setLevel(1000);
		// Nothing is asserted: the test passes only if both ticks return within the rule's
		// ten-second limit.
		enemyTicks(2);
	}
}
