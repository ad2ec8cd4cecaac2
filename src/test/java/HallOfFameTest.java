/*
 * Plays the game against a score server on loopback, pointed at by a temporary descriptor given
 * with --propertiesjad whose Score-Server entry names the port. The server is either
 * ScoreServer.java run as a child java process or an in-process HttpServer. submit goes through
 * the game-over screens, Enter Your Name and Submit Points, and hallOfFame opens menu item 6 and
 * asks for the online list. Rows are read as StringItem texts of the ShowScore form, and every
 * server is stopped in a finally block.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class HallOfFameTest
{
	static int freePort() throws Exception
	{
		// Port 0 makes the system pick a free port. The socket closes before returning, so the
		// port is only free at that moment.
		try(ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress()))
		{
			return socket.getLocalPort();
		}
	}

	//the score server's stand-in, started as the README starts it
	static Process startServer(int port) throws Exception
	{
		// Runs the single-file source launcher of the JDK that runs the test, with a path relative
		// to the working directory.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process server = new ProcessBuilder(java, "stubs/ScoreServer.java", "" + port).redirectErrorStream(true).start();
		// Reading the first line of merged output blocks until the server prints it, which it does
		// only after start(), so the port is listening once this returns.
		String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		assertTrue(line, line.startsWith("score server on"));
		return server;
	}

	//a descriptor that points the Score-Server setting at this machine's port
	static String descriptor(int port) throws Exception
	{
		Path jad = Files.createTempFile("PoleVault", ".jad");
		Files.write(jad, ("Score-Server: http://127.0.0.1:" + port + "\n").getBytes("UTF-8"));
		return jad.toString();
	}

	//after a game over: Yes, a name, OK on Enter Your Name, OK on Submit Points
	static void submit(PoleVault_N40 game, String name) throws Exception
	{
		Phone.press(game, Phone.FIRE);
		Phone.waitFor(() -> game.state == 13);
		// SOFT_LEFT on state 13 opens enterName. cmOK then leads to state 11 on subPts, and cmOK
		// there sends the score.
		Phone.press(game, Phone.SOFT_LEFT);
		Phone.waitFor(() -> game.display.getCurrent() == game.enterName);
		game.name.setString(name);
		Phone.command(game, game.enterName, "cmOK");
		Phone.waitFor(() -> game.state == 11 && game.display.getCurrent() == game.subPts);
		Phone.command(game, game.subPts, "cmOK");
	}

	//Hall of Fame from the menu, and the left soft key that fetches the online list
	static void hallOfFame(PoleVault_N40 game)
	{
		Phone.select(game, 6);
		Phone.waitFor(() -> game.state == 6);
		Phone.press(game, Phone.SOFT_LEFT);
	}

	/**
	 * Item 0 is the "Top 10 scores" header, so rows start at index 1.
	 */
	static String text(PoleVault_N40.ShowScore form, int i)
	{
		return ((StringItem) form.get(i)).getText();
	}

	@Test
	public void submittedScoresAreListedHighestFirst() throws Exception
	{
		// Ann scores 360 and Bea 405, and the list shows Bea first with 405 as 4.05. Size 3 is the
		// header plus two rows.
		int port = freePort();
		Process server = startServer(port);
		try
		{
			PoleVault_N40 game = Phone.bootToMenu("--propertiesjad", descriptor(port));
			GameTest.playGame(game, true);
			submit(game, "Ann");
			Phone.waitFor(() -> game.state == 2 && game.display.getCurrent() == game.intro);
			GameTest.playGame(game, true, 405);
			submit(game, "Bea");
			Phone.waitFor(() -> game.state == 2 && game.display.getCurrent() == game.intro);

			hallOfFame(game);
			Phone.waitFor(() -> game.state == 12 && game.shwScr.size() == 3);
			assertEquals("Top 10 scores\n", text(game.shwScr, 0));
			assertEquals("1. Bea - 4.05\n", text(game.shwScr, 1));
			assertEquals("2. Ann - 3.60\n", text(game.shwScr, 2));
			Phone.command(game, game.shwScr, "cmBack");
			Phone.waitFor(() -> game.display.getCurrent() == game.intro);
			Phone.sleep(300);
			assertEquals(2, game.state);
		}
		finally
		{
			server.destroy();
		}
	}

	@Test
	public void withNoServerTheHallOfFameAndTheSubmitFail() throws Exception
	{
		// Nothing listens on this port yet, so the fetch shows a "Connection Error" alert and
		// falls back to the menu. The submit then fails with "Connection Failed", and cmTry
		// succeeds once a server is started on that same port.
		int port = freePort();
		PoleVault_N40 game = Phone.bootToMenu("--propertiesjad", descriptor(port));
		hallOfFame(game);
		Phone.waitFor(() -> game.display.getCurrent() instanceof Alert);
		assertEquals("Connection Error", game.display.getCurrent().getTitle());
		Phone.waitFor(() -> game.display.getCurrent() == game.intro);
		Phone.sleep(300);
		assertEquals(2, game.state);

		GameTest.playGame(game, false);
		submit(game, "Cy");
		Phone.waitFor(() -> game.subPts.size() == 1 && ((StringItem) game.subPts.get(0)).getText().equals("Connection Failed\n"));
		Process server = startServer(port);
		try
		{
			Phone.command(game, game.subPts, "cmTry");
			Phone.waitFor(() -> game.state == 2 && game.display.getCurrent() == game.intro);
		}
		finally
		{
			server.destroy();
		}
	}

	@Test
	public void aReplyThatArrivesInTwoPiecesIsReadWhole() throws Exception
	{
		// The reply is sent as its first 9 bytes, "Bea~~405~", then the rest after 500 ms, with
		// the full length declared. Both rows are expected, so the game keeps reading until the
		// whole body has arrived.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/wapsite/ShowScore.asp", exchange ->
		{
			byte[] reply = "Bea~~405~~Ann~~360".getBytes("ISO-8859-1");
			exchange.sendResponseHeaders(200, reply.length);
			OutputStream out = exchange.getResponseBody();
			out.write(reply, 0, 9);
			out.flush();
			Phone.sleep(500);
			out.write(reply, 9, reply.length - 9);
			out.close();
		});
		server.start();
		try
		{
			PoleVault_N40 game = Phone.bootToMenu("--propertiesjad", descriptor(server.getAddress().getPort()));
			hallOfFame(game);
			Phone.waitFor(() -> game.state == 12 && game.shwScr.size() == 3);
			assertEquals("1. Bea - 4.05\n", text(game.shwScr, 1));
			assertEquals("2. Ann - 3.60\n", text(game.shwScr, 2));
		}
		finally
		{
			server.stop(0);
		}
	}
}
