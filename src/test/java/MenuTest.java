/*
 * Checks start-up through the splash (state 0) and the intro (state 1, introWait 5), then each of
 * the eight menu items by the state it reaches and how it returns to state 2. It also counts the
 * Timer threads across exit and across pause and resume, and checks PoleVault_N40.hexToBytes.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuTest
{
	@Test
	public void startUpShowsSplashThenIntroThenMenu()
	{
		PoleVault_N40 game = Phone.boot();
		assertEquals(0, game.state);
		Phone.waitFor(() -> game.display.getCurrent() == game.intro);
		Phone.waitFor(() -> game.state == 1 && game.introWait == 5);
		assertNotNull(game.imgintro);
		assertEquals(com.nokia.mid.sound.Sound.SOUND_PLAYING, game.intros.getState());
		Phone.press(game, Phone.FIRE);
		Phone.waitFor(() -> game.state == 2);
	}

	@Test
	public void leftAndRightCycleTheEightItems()
	{
		PoleVault_N40 game = Phone.bootToMenu();
		// no starts at 1 and LEFT wraps to 8. Seven RIGHTs go 8, 1, …, 7, and two more wrap
		// through 8 back to 1.
		assertEquals(1, game.no);
		Phone.press(game, Phone.LEFT);
		assertEquals(8, game.no);
		for(int i = 0; i < 7; i++)
		Phone.press(game, Phone.RIGHT);
		assertEquals(7, game.no);
		Phone.press(game, Phone.RIGHT);
		Phone.press(game, Phone.RIGHT);
		assertEquals(1, game.no);
	}

	@Test
	public void game2playTurnsThreePages()
	{
		PoleVault_N40 game = Phone.bootToMenu();
		Phone.select(game, 2);
		Phone.waitFor(() -> game.state == 3);
		// UP on the first page keeps xy at 0, and three DOWNs stop at 2, the last of three pages.
		Phone.press(game, Phone.UP);
		assertEquals(0, game.xy);
		for(int i = 0; i < 3; i++)
		Phone.press(game, Phone.DOWN);
		assertEquals(2, game.xy);
		Phone.press(game, Phone.FIRE);
		Phone.waitFor(() -> game.state == 2);
	}

	@Test
	public void how2playTurnsFivePages()
	{
		PoleVault_N40 game = Phone.bootToMenu();
		Phone.select(game, 3);
		Phone.waitFor(() -> game.state == 4);
		// Five DOWNs stop at xy 4, the fifth page.
		for(int i = 0; i < 5; i++)
		Phone.press(game, Phone.DOWN);
		assertEquals(4, game.xy);
		Phone.press(game, Phone.UP);
		assertEquals(3, game.xy);
		Phone.press(game, Phone.FIRE);
		Phone.waitFor(() -> game.state == 2);
	}

	@Test
	public void soundTogglesOffAndOn()
	{
		PoleVault_N40 game = Phone.bootToMenu();
		Phone.select(game, 4);
		// Item 4 sets sound to 1, and FIRE on it again sets 0 while staying in the menu.
		Phone.waitFor(() -> game.sound == 1 && game.fire == 0);
		Phone.press(game, Phone.FIRE);
		Phone.waitFor(() -> game.sound == 0 && game.fire == 0);
		assertEquals(2, game.state);
	}

	@Test
	public void topScoreShowsTheSavedTable() throws Exception
	{
		Phone.boot();
		// The table is written before the second boot so the game loads it. Item 5 then shows the
		// names and scores in the order saved.
		SaveGame.saveGame("Ann@512/Bob*480~Cy^395(Dee)0");
		PoleVault_N40 game = Phone.bootToMenu();
		Phone.select(game, 5);
		Phone.waitFor(() -> game.state == 5);
		assertArrayEquals(new String[] {"Ann", "Bob", "Cy", "Dee"}, game.str);
		assertArrayEquals(new int[] {512, 480, 395, 0}, game.scr);
		Phone.press(game, Phone.FIRE);
		Phone.waitFor(() -> game.state == 2);
		RecordStore.deleteRecordStore("PoleVault");
	}

	@Test
	public void aboutShowsItsPageAndReturns()
	{
		PoleVault_N40 game = Phone.bootToMenu();
		Phone.select(game, 7);
		Phone.waitFor(() -> game.state == 7);
		Phone.press(game, Phone.FIRE);
		Phone.waitFor(() -> game.state == 2);
	}

	@Test
	public void exitEndsTheMIDletAndStopsItsTimer()
	{
		PoleVault_N40 game = Phone.bootToMenu();
		int timers = timers();
		Phone.select(game, 8);
		Phone.waitFor(() -> MIDletBridge.getCurrentMIDlet() != game);
		// Names are compared, so any Timer thread in the JVM counts. Only the difference from the
		// count taken before exit is checked.
		Phone.waitFor(() -> timers() == timers - 1);
	}

	//live threads of java.util.Timer: the game's FieldMover runs on one
	static int timers()
	{
		int n = 0;
		for(Thread thread : Thread.getAllStackTraces().keySet())
		if(thread.getName().startsWith("Timer-"))
		n++;
		return n;
	}

	@Test
	public void pauseAndResumeKeepOneTimer() throws Exception
	{
		PoleVault_N40 game = Phone.bootToMenu();
		int timers = timers();
		// pauseApp then startApp brings back the intro. An unchanged Timer count shows the restart
		// leaves no extra timer thread.
		MIDletBridge.getMIDletAccess().pauseApp();
		MIDletBridge.getMIDletAccess().startApp();
		Phone.waitFor(() -> game.state == 1 && game.introWait == 5);
		Phone.waitFor(() -> timers() == timers);
	}

	@Test
	public void hexToBytesDecodesBothCases()
	{
		// Upper-case and lower-case hex give the same bytes, and "FF" needs the cast since it is
		// -1 as a byte.
		assertArrayEquals(new byte[] {0x02, 0x4a, (byte) 0xff, 0x10}, PoleVault_N40.hexToBytes("024aFF10"));
	}
}
