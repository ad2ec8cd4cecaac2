// Stand-in for the game's score server, which can't be had: keeps the scores that the game
// submits, in memory, and answers the Hall of Fame. Run: java stubs/ScoreServer.java <port>
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer
{
	//game, series, name, score in centimetres
	private static final List<String[]> scores = new ArrayList<>();

	public static void main(String[] args) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/wapsite/SubmitScore.asp", ScoreServer::submit);
		server.createContext("/wapsite/ShowScore.asp", ScoreServer::show);
		server.start();
		System.out.println("score server on http://127.0.0.1:" + server.getAddress().getPort());
	}

	private static void submit(HttpExchange exchange) throws IOException
	{
		Map<String, String> query = query(exchange);
		Integer.parseInt(query.get("score"));
		synchronized(scores)
		{
			scores.add(new String[] {query.get("game"), query.get("series"), query.get("name"), query.get("score")});
		}
		answer(exchange, "OK");
	}

	//the best scores of a game and series, highest first: name~~score~~name~~score...
	private static void show(HttpExchange exchange) throws IOException
	{
		Map<String, String> query = query(exchange);
		List<String[]> best = new ArrayList<>();
		synchronized(scores)
		{
			for(String[] score : scores)
			if(score[0].equals(query.get("game")) && score[1].equals(query.get("series")))
			best.add(score);
		}
		best.sort((a, b) -> Integer.parseInt(b[3]) - Integer.parseInt(a[3]));
		StringBuilder reply = new StringBuilder();
		for(String[] score : best.subList(0, Math.min(best.size(), Integer.parseInt(query.get("top")))))
		reply.append(reply.length() == 0 ? "" : "~~").append(score[2]).append("~~").append(score[3]);
		answer(exchange, reply.toString());
	}

	private static Map<String, String> query(HttpExchange exchange) throws IOException
	{
		Map<String, String> query = new HashMap<>();
		for(String pair : exchange.getRequestURI().getRawQuery().split("&"))
		{
			int eq = pair.indexOf('=');
			query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		return query;
	}

	private static void answer(HttpExchange exchange, String body) throws IOException
	{
		byte[] bytes = body.getBytes("ISO-8859-1");
		exchange.sendResponseHeaders(200, bytes.length);
		try(OutputStream out = exchange.getResponseBody())
		{
			out.write(bytes);
		}
	}
}
