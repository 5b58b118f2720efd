// Local stand-in of the Solo ordering backend: maps (method, path pattern) to handlers and writes JSON replies.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Router implements HttpHandler {

    interface Handler {
        Reply handle(Request request);
    }

    /** An area of the API (bootstrap, login, orders...) registers its routes here. */
    interface Routes {
        void register(Router router);
    }

    private record Route(String method, String[] parts, boolean needsApp, Handler handler) {
        /** The path parameters if the route matches, else null. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || parts.length != path.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    Router(Store store) {
        this.store = store;
    }

    /** An API route: the request must name a known application in the Solo-App header. */
    void api(String method, String pattern, Handler handler) {
        routes.add(new Route(method, split(pattern), true, handler));
    }

    /** A file the real platform serves from its CDN (menu, translations): no application check. */
    void file(String method, String pattern, Handler handler) {
        routes.add(new Route(method, split(pattern), false, handler));
    }

    /** Paths are relative to the server root; a leading or trailing slash does not matter. */
    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (ApiError e) {
            reply = e.reply();
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, e.toString());
        }
        byte[] bytes = reply.body() == null ? new byte[0] : GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status(), bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        // The staging API (the app's staff switch) is this server under staging/
        String[] path = split(exchange.getRequestURI().getPath().replaceFirst("^/staging/", "/"));
        for (Route route : routes) {
            Map<String, String> params = route.match(method, path);
            if (params == null) continue;
            Request request = new Request(exchange, params, store);
            if (route.needsApp()) request.application();
            return route.handler().handle(request);
        }
        throw new ApiError(404, "No route for " + method + " " + exchange.getRequestURI().getPath());
    }
}
