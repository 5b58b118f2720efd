// Local stand-in of the Solo ordering backend: starts the HTTP server on 127.0.0.1 and wires the routes.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.List;

public final class SoloServer {
    public final Store store;
    private final HttpServer http;

    private SoloServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = Store.seeded(baseUrl());
        Router router = new Router(store);
        // One routes class per area of the API.
        for (Router.Routes area : List.<Router.Routes>of(new BootstrapRoutes(this), new AccountRoutes(), new AuthRoutes(), new AddressRoutes(), new CartRoutes(), new LoyaltyRoutes(), new CheckoutRoutes(), new MenuRoutes(), new OrderRoutes(), new PeldalioRoutes())) {
            area.register(router);
        }
        http.createContext("/", router);
        http.createContext("/images/", SoloServer::image);
        http.start();
    }

    /** GET images/{name}: the seed's images (logos, slides, items, stores, car makers...), each a solid disc in a colour of its own name. */
    private static void image(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(80, 80, BufferedImage.TYPE_INT_ARGB);
        Graphics2D disc = image.createGraphics();
        disc.setColor(Color.getHSBColor((exchange.getRequestURI().getPath().hashCode() & 0xFFFF) / 65536f, 0.6f, 0.8f));
        disc.fillOval(0, 0, 80, 80);
        disc.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /** Starts a server on a free port. */
    public static SoloServer start() {
        return start(0);
    }

    public static SoloServer start(int port) {
        try {
            return new SoloServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The API base URL, with the trailing slash the app's Retrofit set-up needs. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Runs the server until the process is killed: {@code SoloServer [port]}. */
    public static void main(String[] args) {
        SoloServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }
}
