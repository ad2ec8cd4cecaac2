import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

//the handset: boots the MIDlet in MicroEmulator headless and presses its keys
class Phone
{
	/**
	 * ZERO is the MIDP code of the 0 key, the character '0' (48); the others are negative codes
	 * for the handset's other keys.
	 */
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7, ZERO = 48;

	static PoleVault_N40 boot(String... extra)
	{
		// The file record store keeps records across boots, which the high score tests rely on.
		String[] args = {"--usesystemclassloader", "--rms", "file", "--resizableDevice", "128", "128"};
		String[] all = new String[args.length + extra.length + 1];
		System.arraycopy(args, 0, all, 0, args.length);
		System.arraycopy(extra, 0, all, args.length, extra.length);
		// The MIDlet class name goes last, after any extra options.
		all[all.length - 1] = "PoleVault_N40";
		Headless.main(all);
		// The cast works only if the MIDlet was loaded by the test's own class loader.
		return (PoleVault_N40) MIDletBridge.getCurrentMIDlet();
	}

	//boots and waits past the splash and the intro to the main menu
	static PoleVault_N40 bootToMenu(String... extra)
	{
		PoleVault_N40 game = boot(extra);
		waitFor(() -> game.state == 1 && game.introWait == 5);
		press(game, FIRE);
		waitFor(() -> game.state == 2);
		return game;
	}

	//presses and releases a key as the host does, and waits until the screen that is shown has taken it
	static void press(PoleVault_N40 game, int key)
	{
		hold(game, key);
		release(game, key);
	}

	static void hold(PoleVault_N40 game, int key)
	{
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(key);
		settle(game);
	}

	static void release(PoleVault_N40 game, int key)
	{
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyReleased(key);
		settle(game);
	}

	//waits until the events queued before are handled
	static void settle(PoleVault_N40 game)
	{
		CountDownLatch done = new CountDownLatch(1);
		game.display.callSerially(done::countDown);
		try
		{
			// A settle that takes over 10 seconds fails the test instead of hanging it.
			assertTrue("timed out", done.await(10, TimeUnit.SECONDS));
		}
		catch(InterruptedException e)
		{
			throw new RuntimeException(e);
		}
	}

	//picks a menu item by pressing RIGHT, and selects it
	static void select(PoleVault_N40 game, int item)
	{
		// Items wrap, so RIGHT reaches any item from 1 to 8; any other number would loop forever.
		while(game.no != item)
		press(game, RIGHT);
		press(game, FIRE);
	}

	//fires the form's command that the game keeps in the named field, as the host does
	static void command(PoleVault_N40 game, Displayable form, String field) throws Exception
	{
		// getDeclaredField finds only fields declared in the form's own class, not in its
		// superclasses.
		Field f = form.getClass().getDeclaredField(field);
		f.setAccessible(true);
		MIDletBridge.getMIDletAccess().getDisplayAccess().commandAction((Command) f.get(form), form);
		settle(game);
	}

	static void waitFor(BooleanSupplier condition)
	{
		// Polls every 10 ms and fails after 10 seconds.
		long end = System.currentTimeMillis() + 10000;
		while(!condition.getAsBoolean())
		{
			assertTrue("timed out", System.currentTimeMillis() < end);
			sleep(10);
		}
	}

	static void sleep(long ms)
	{
		try
		{
			Thread.sleep(ms);
		}
		catch(InterruptedException e)
		{
			throw new RuntimeException(e);
		}
	}
}
