/*
 * Stand-in for the numbers server behind https://api.numbers.example/tnd/rmd/, which can't be had
 * here. It answers POST /tnd/rmd/ with {"phone": ..., "score": ...} by {"numbers": [...]}: twelve
 * 11-digit numbers that keep the caller's first three digits, the rest drawn from the request.
 * It serves HTTPS on 127.0.0.1:443 with the self-signed certificate for api.numbers.example in
 * stubs/numbers.p12; stubs/hosts points that name here.
 *
 * Run by itself: java stubs/example/numbers/NumbersServer.java
 */
package example.numbers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class NumbersServer implements HttpHandler {

	private static final char[] PASSWORD = "numbers".toCharArray();
	private static final Pattern PHONE = Pattern.compile("\"phone\"\\s*:\\s*\"(\\d*)\"");
	private static final Pattern SCORE = Pattern.compile("\"score\"\\s*:\\s*(-?\\d+)");

	public static void main(String[] args) throws Exception {
		start(args.length > 0 ? args[0] : "stubs/numbers.p12");
		System.out.println("numbers server on https://127.0.0.1:443/tnd/rmd/");
	}

	/** Starts the server with the key in the PKCS12 store at keyStorePath. */
	public static HttpsServer start(String keyStorePath) throws Exception {
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keyStorePath)) {
			keyStore.load(in, PASSWORD);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keyStore, PASSWORD);
		SSLContext sslContext = SSLContext.getInstance("TLS");
		sslContext.init(kmf.getKeyManagers(), null, null);

		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
		server.createContext("/tnd/rmd/", new NumbersServer());
		server.start();
		return server;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		if (!"POST".equals(exchange.getRequestMethod())) {
			exchange.sendResponseHeaders(405, -1);
			exchange.close();
			return;
		}
		String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		Matcher phone = PHONE.matcher(request);
		Matcher score = SCORE.matcher(request);
		if (!phone.find() || !score.find()) {
			exchange.sendResponseHeaders(400, -1);
			exchange.close();
			return;
		}
		byte[] body = numbers(phone.group(1), Integer.parseInt(score.group(1))).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** Twelve numbers with the caller's first three digits, the rest drawn from phone and score. */
	static String numbers(String phone, int score) {
		String prefix = (phone + "000").substring(0, 3);
		Random random = new Random(phone.hashCode() * 31L + score);
		StringBuilder json = new StringBuilder("{\"numbers\":[");
		for (int i = 0; i < 12; i++) {
			json.append(i == 0 ? "\"" : ",\"").append(prefix)
					.append(String.format("%08d", random.nextInt(100000000))).append('"');
		}
		return json.append("]}").toString();
	}
}
