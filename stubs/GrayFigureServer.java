// Stands in for the figure host that GrayChapterList downloads the Gray's anatomy figures from.
// GET /<n>.gif for 1 <= n <= 1247 answers 200 with a small placeholder GIF whose colour follows n;
// anything else answers 404. Run: java stubs/GrayFigureServer.java 8080 (port 0 picks a free one).
package stubs;

import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import javax.imageio.ImageIO;

public class GrayFigureServer {
	public static final int MAX_FIGURE = 1247;

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("Figure stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}

	/** Starts the stand-in on 127.0.0.1:port and returns it (stop it with server.stop(0)). */
	public static HttpServer start(int port) throws IOException {
		System.setProperty("sun.net.httpserver.nodelay", "true"); // headers and body not held apart by Nagle
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", ex -> {
			String path = ex.getRequestURI().getPath();
			int n = path.matches("/[1-9][0-9]{0,3}\\.gif") ? Integer.parseInt(path.substring(1, path.length() - 4)) : 0;
			byte[] body = "GET".equals(ex.getRequestMethod()) && n <= MAX_FIGURE ? figure(n) : null;
			if (body != null) ex.getResponseHeaders().set("Content-Type", "image/gif");
			ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			try (OutputStream out = ex.getResponseBody()) {
				if (body != null) out.write(body);
			}
		});
		server.start();
		return server;
	}

	/** The placeholder for figure n (1..1247): 120x90 in one light colour whose hue follows n; null for other n. */
	public static byte[] figure(int n) throws IOException {
		if (n < 1 || n > MAX_FIGURE) return null;
		BufferedImage img = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
		int rgb = Color.HSBtoRGB(n / (float) MAX_FIGURE, 0.35f, 0.95f);
		for (int y = 0; y < img.getHeight(); y++)
			for (int x = 0; x < img.getWidth(); x++)
				img.setRGB(x, y, rgb);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "gif", out);
		return out.toByteArray();
	}
}
