/*
 * Drives the PoleVault_N40 MIDlet through the Phone helper by pressing keys, waiting on the game's
 * public fields, and asserting those fields after each step. The helpers build on one another:
 * playGame calls startGame and raises xt to the chosen height. It then calls vault or runPast for
 * each attempt, and nextAttempt waits for the next height screen or, after attempt 3, for the
 * Gameover screen. Every test boots a fresh MIDlet with Phone.bootToMenu, and the tests that check
 * a saved table delete the "PoleVault" record store at the end.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

import com.nokia.mid.sound.Sound;

public class GameTest
{
	//Start2play (or Continue2play, Play Again) from the menu, to the height screen
	static void startGame(PoleVault_N40 game)
	{
		// Phone.select presses RIGHT until no is 1, then FIRE. The wait needs the game canvas
		// shown with reinitialize at 1 and gamePaint at 2 together, which every later step takes
		// as the height screen being ready.
		Phone.select(game, 1);
		Phone.waitFor(() -> game.display.getCurrent() == game.gameCanvas && game.reinitialize == 1 && game.gamePaint == 2);
	}

	//FIRE on the height screen, then waits for "Ready!!" to end
	static void ready(PoleVault_N40 game)
	{
		Phone.press(game, Phone.FIRE);
		// runTo and the plant in vault and fouls run only once stnd has reached 2.
		Phone.waitFor(() -> game.stnd == 2);
	}

	//taps RIGHT until the marker reaches the spot
	static void runTo(PoleVault_N40 game, int dist)
	{
		// dist is read again after each tap, so the loop stops at the first dist at or past the
		// target and can overshoot it. vault uses 51, runPast 65 and the early-foul step in fouls
		// 47.
		while(game.dist < dist)
		{
			Phone.press(game, Phone.RIGHT);
			Phone.sleep(20);
		}
	}

	//runs at full speed, plants in the box, holds FIRE for the tension or not, and waits for the result
	static void vault(PoleVault_N40 game, boolean tension)
	{
		ready(game);
		runTo(game, 51);
		Phone.press(game, Phone.FIRE);
		// stnd 3 follows a plant in the box. With tension, FIRE is held until jumpFrame reaches 8.
		// Without it, tooLittleTensionKnocksTheBarDown shows flaggrod ending at 1.
		Phone.waitFor(() -> game.stnd == 3);
		if(tension)
		{
			Phone.hold(game, Phone.FIRE);
			Phone.waitFor(() -> game.jumpFrame >= 8);
			Phone.release(game, Phone.FIRE);
		}
		// Replay 1 marks the result screen, where the caller then presses FIRE to go on or ZERO to
		// replay.
		Phone.waitFor(() -> game.Replay == 1);
	}

	//runs past the box: FOUL, and waits for the next attempt's height screen or the game over
	static void runPast(PoleVault_N40 game)
	{
		// attempt is read before running, because nextAttempt compares the game's later value with
		// it.
		int attempt = game.attempt;
		ready(game);
		runTo(game, 65);
		Phone.waitFor(() -> game.stnd == 5);
		nextAttempt(game, attempt);
	}

	static void nextAttempt(PoleVault_N40 game, int attempt)
	{
		// For attempt 3 the condition is the Gameover displayable. Otherwise attempt must be one
		// higher and reinitialize 1: after attempt 2 it waits for attempt 3.
		Phone.waitFor(() -> attempt == 3 ? game.display.getCurrent() instanceof PoleVault_N40.Gameover : game.attempt == attempt + 1 && game.reinitialize == 1);
	}

	//a whole game: a clear at the chosen height first or not, the rest fouls
	static void playGame(PoleVault_N40 game, boolean clearFirst)
	{
		// 360 is where DOWN leaves xt in heightSelectorPicksTheDigitAndStaysInRange, so with this
		// height the raising loop below never runs.
		playGame(game, clearFirst, 360);
	}

	static void playGame(PoleVault_N40 game, boolean clearFirst, int height)
	{
		startGame(game);
		// Each round presses RIGHT before UP, and the loop stops at the first xt at or above
		// height, so it can end above it. For 405, HallOfFameTest expects 4.05, so that height is
		// hit exactly.
		while(game.xt < height)
		{
			Phone.press(game, Phone.RIGHT);
			Phone.press(game, Phone.UP);
		}
		// A clear uses the first attempt and FIRE moves on to attempt 2, leaving two fouls.
		// Without a clear, all three attempts foul and no height is stored.
		if(clearFirst)
		{
			vault(game, true);
			Phone.press(game, Phone.FIRE);
			nextAttempt(game, 1);
		}
		else
		runPast(game);
		runPast(game);
		runPast(game);
	}

	@Test
	public void heightSelectorPicksTheDigitAndStaysInRange()
	{
		// LEFT puts mxy at 0 and DOWN leaves 360 unchanged. Three UPs reach 560, and after RIGHT,
		// six UPs stop at 610. Two more RIGHTs hold mxy at 2, where UP keeps 610 and DOWN gives
		// the digits 6.09.
		PoleVault_N40 game = Phone.bootToMenu();
		startGame(game);
		assertEquals(1, game.attempt);
		Phone.press(game, Phone.LEFT);
		assertEquals(0, game.mxy);
		Phone.press(game, Phone.DOWN);
		assertEquals(360, game.xt);
		for(int i = 0; i < 3; i++)
		Phone.press(game, Phone.UP);
		assertEquals(560, game.xt);
		Phone.press(game, Phone.RIGHT);
		for(int i = 0; i < 6; i++)
		Phone.press(game, Phone.UP);
		assertEquals(610, game.xt);
		assertEquals("6.10", "" + game.ht1 + "." + game.ht2 + game.ht3);
		Phone.press(game, Phone.RIGHT);
		Phone.press(game, Phone.RIGHT);
		assertEquals(2, game.mxy);
		Phone.press(game, Phone.UP);
		assertEquals(610, game.xt);
		Phone.press(game, Phone.DOWN);
		assertEquals("6.09", "" + game.ht1 + "." + game.ht2 + game.ht3);
	}

	@Test
	public void theHeightSetsTheLevel()
	{
		PoleVault_N40 game = Phone.bootToMenu();
		startGame(game);
		Phone.press(game, Phone.RIGHT);
		Phone.press(game, Phone.RIGHT);
		Phone.press(game, Phone.FIRE);
		// Each pair is an xt and the level expected there; 389/390, 459/460, 590/591 and 599/600
		// are the edges where level changes.
		int[][] levels = {{389, 1}, {390, 2}, {459, 2}, {460, 3}, {590, 3}, {591, 4}, {599, 4}, {600, 5}, {610, 5}};
		for(int[] level : levels)
		{
			while(game.xt < level[0])
			Phone.press(game, Phone.UP);
			// The level is checked with waitFor rather than assertEquals, so it may change after
			// the key event is handled.
			Phone.waitFor(() -> game.level == level[1]);
		}
	}

	@Test
	public void aPlantWithSpeedAndTensionClearsTheBar()
	{
		PoleVault_N40 game = Phone.bootToMenu();
		startGame(game);
		vault(game, true);
		assertEquals(1, game.level);
		assertEquals(0, game.flaggrod);
		// A clear records the height 360 in storext1 with flaggrod 0. The failed vault below
		// leaves flaggrod 1 and storext1 0.
		assertEquals(360, game.storext1);
	}

	@Test
	public void tooLittleTensionKnocksTheBarDown()
	{
		PoleVault_N40 game = Phone.bootToMenu();
		startGame(game);
		vault(game, false);
		assertEquals(1, game.flaggrod);
		assertEquals(0, game.storext1);
	}

	@Test
	public void fouls()
	{
		PoleVault_N40 game = Phone.bootToMenu();
		startGame(game);
		//too early: the marker before the box
		ready(game);
		// 47 is short of the 51 that vault plants at, so FIRE gives stnd 4 and starts the fail
		// sound.
		runTo(game, 47);
		Phone.press(game, Phone.FIRE);
		Phone.waitFor(() -> game.stnd == 4);
		Phone.waitFor(() -> game.fail.getState() == Sound.SOUND_PLAYING);
		nextAttempt(game, 1);
		assertEquals(0, game.storext1);
		//too slow: ten taps, then the plant in the box with too little power
		ready(game);
		// Ten taps with no delay leave power under 55 by the time dist reaches 51, and that plant
		// also ends in stnd 4.
		for(int i = 0; i < 10; i++)
		Phone.press(game, Phone.RIGHT);
		Phone.waitFor(() -> game.dist >= 51);
		assertTrue(game.power < 55);
		Phone.press(game, Phone.FIRE);
		Phone.waitFor(() -> game.stnd == 4);
		nextAttempt(game, 2);
		assertEquals(0, game.storext2);
		//past the box
		runPast(game);
		assertEquals(0, game.storext3);
	}

	@Test
	public void zeroReplaysTheVaultAndFireContinues()
	{
		PoleVault_N40 game = Phone.bootToMenu();
		startGame(game);
		vault(game, true);
		// ZERO sets strt 1. Once replayFrame passes 5 the game moves on to attempt 2 with storext1
		// kept, and a second clear fills storext2.
		Phone.press(game, Phone.ZERO);
		assertEquals(1, game.strt);
		Phone.waitFor(() -> game.replayFrame > 5);
		nextAttempt(game, 1);
		vault(game, true);
		Phone.press(game, Phone.FIRE);
		nextAttempt(game, 2);
		assertEquals(360, game.storext1);
		assertEquals(360, game.storext2);
	}

	@Test
	public void pauseResumeLeaveAndContinue()
	{
		PoleVault_N40 game = Phone.bootToMenu();
		startGame(game);
		ready(game);
		runTo(game, 21);
		// The first SOFT_RIGHT sets checkPause and freezes dist for 500 ms, and the second resumes
		// the run. SOFT_LEFT returns to the menu with game 1 and gameend 0, so item 1 continues
		// the same attempt and dist keeps growing.
		Phone.press(game, Phone.SOFT_RIGHT);
		assertTrue(game.checkPause);
		int dist = game.dist;
		Phone.sleep(500);
		assertEquals(dist, game.dist);
		Phone.press(game, Phone.SOFT_RIGHT);
		Phone.waitFor(() -> game.dist > dist);
		Phone.press(game, Phone.SOFT_LEFT);
		Phone.waitFor(() -> game.state == 2);
		assertEquals(1, game.game);
		assertEquals(0, game.gameend);
		int moved = game.dist;
		Phone.select(game, 1);
		Phone.waitFor(() -> game.display.getCurrent() == game.gameCanvas);
		assertEquals(1, game.attempt);
		Phone.waitFor(() -> game.dist > moved);
	}

	@Test
	public void threeAttemptsEndTheGame()
	{
		PoleVault_N40 game = Phone.bootToMenu();
		playGame(game, true);
		// After the third attempt, storext holds the cleared 360 and the over tune is playing.
		// FIRE then leads to state 13 on the intro displayable.
		Phone.waitFor(() -> game.storext == 360);
		assertEquals(Sound.SOUND_PLAYING, game.over.getState());
		Phone.press(game, Phone.FIRE);
		Phone.waitFor(() -> game.state == 13 && game.display.getCurrent() == game.intro);
	}

	@Test
	public void soundOffPlaysNoFoulOrGameOverTune()
	{
		PoleVault_N40 game = Phone.bootToMenu();
		// Item 4 sets sound to 1. fail is stopped by hand so that its state after the game can
		// only come from the game, and both tunes still stopped at gameend 1 show that neither was
		// played.
		Phone.select(game, 4);
		Phone.waitFor(() -> game.sound == 1 && game.fire == 0);
		game.fail.stop();
		playGame(game, false);
		Phone.waitFor(() -> game.gameend == 1);
		assertEquals(Sound.SOUND_STOPPED, game.fail.getState());
		assertEquals(Sound.SOUND_STOPPED, game.over.getState());
	}

	@Test
	public void aHighScoreIsNamedSortedSavedAndKept() throws Exception
	{
		// On state 13, SOFT_RIGHT opens enterName. cmOK with an empty name keeps that screen,
		// while with "Ann" it returns to the menu with Ann first. A second boot reads the saved
		// table back.
		PoleVault_N40 game = Phone.bootToMenu();
		playGame(game, true);
		Phone.press(game, Phone.FIRE);
		Phone.waitFor(() -> game.state == 13);
		Phone.press(game, Phone.SOFT_RIGHT);
		Phone.waitFor(() -> game.display.getCurrent() == game.enterName);
		Phone.command(game, game.enterName, "cmOK");
		assertTrue(game.display.getCurrent() == game.enterName);
		game.name.setString("Ann");
		Phone.command(game, game.enterName, "cmOK");
		Phone.waitFor(() -> game.state == 2 && game.display.getCurrent() == game.intro);
		assertEquals("Ann", game.str[0]);

		PoleVault_N40 again = Phone.bootToMenu();
		assertArrayEquals(new String[] {"Ann", "Derek", "Russ", "Brad"}, again.str);
		assertArrayEquals(new int[] {360, 0, 0, 0}, again.scr);
		RecordStore.deleteRecordStore("PoleVault");
	}

	@Test
	public void noWithAScoreThatBeatsNoneGoesToTheMenu() throws Exception
	{
		Phone.boot();
		// The first boot comes before SaveGame.saveGame writes the table, and the next boot reads
		// it. An all-foul game scores 0 and beats no entry, so SOFT_RIGHT goes straight to the
		// menu.
		SaveGame.saveGame("Ann@610/Bob*600~Cy^590(Dee)0");
		PoleVault_N40 game = Phone.bootToMenu();
		playGame(game, false);
		Phone.press(game, Phone.FIRE);
		Phone.waitFor(() -> game.state == 13);
		Phone.press(game, Phone.SOFT_RIGHT);
		Phone.waitFor(() -> game.display.getCurrent() == game.intro && game.state == 2);
		RecordStore.deleteRecordStore("PoleVault");
	}

	@Test
	public void cancelGoesToTheMenuAndPlayAgainStartsAFreshGame() throws Exception
	{
		PoleVault_N40 game = Phone.bootToMenu();
		playGame(game, true);
		Phone.press(game, Phone.FIRE);
		Phone.waitFor(() -> game.state == 13);
		// SOFT_LEFT leads to enterName. cmCancel returns to state 2, still there after 300 ms,
		// with gameend 1. A new game then starts at attempt 1 with storext1 cleared.
		Phone.press(game, Phone.SOFT_LEFT);
		Phone.waitFor(() -> game.display.getCurrent() == game.enterName);
		Phone.command(game, game.enterName, "cmCancel");
		Phone.waitFor(() -> game.state == 2);
		Phone.sleep(300);
		assertEquals(2, game.state);
		assertEquals(1, game.gameend);
		startGame(game);
		assertEquals(1, game.attempt);
		assertEquals(0, game.storext1);
		runPast(game);
		assertEquals(2, game.attempt);
	}
}
