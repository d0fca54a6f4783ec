package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the servers the app talks to, which can't be had here: the chat server
 * (POST /chatting.php appends the form field "chat" to the log, GET /chat.chat returns the log,
 * UTF-8, one line each) and the file hosts (any other GET returns the file at that path under the
 * folder it is given, or 404). The hosts file given to the JVM points the app's host names here.
 * Run alone: java stubs.HostServer PORT FOLDER
 */
public class HostServer {
	private final HttpServer server;
	private final Path files;
	private final StringBuilder log = new StringBuilder();

	public HostServer(int port, Path files) throws IOException {
		this.files = files.toAbsolutePath().normalize();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String method = exchange.getRequestMethod();
		byte[] body = null;
		if (method.equals("POST") && path.equals("/chatting.php")) {
			String line = formField(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "chat");
			synchronized (log) {
				log.append(line).append('\n');
			}
			body = new byte[0];
		} else if (method.equals("GET") && path.equals("/chat.chat")) {
			synchronized (log) {
				body = log.toString().getBytes(StandardCharsets.UTF_8);
			}
		} else if (method.equals("GET")) {
			Path file = files.resolve(path.substring(1)).normalize();
			if (file.startsWith(files) && Files.isRegularFile(file)) {
				body = Files.readAllBytes(file);
			}
		}
		if (body == null) {
			exchange.sendResponseHeaders(404, -1);
		} else {
			exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		}
		exchange.close();
	}

	private static String formField(String form, String name) {
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
				return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
			}
		}
		return "";
	}

	public static void main(String[] args) throws IOException {
		new HostServer(Integer.parseInt(args[0]), Paths.get(args[1])).start();
	}
}
