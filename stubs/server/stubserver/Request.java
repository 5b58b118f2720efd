// Local stand-in of the Solo ordering backend: one HTTP request as the handlers see it.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {
    public final String method;
    public final String path;
    public final Store store;
    private final Map<String, String> params;
    private final Map<String, String> query = new LinkedHashMap<>();
    private final Headers headers;
    private final byte[] raw;
    private JsonElement json;
    private JsonObject application;

    Request(HttpExchange exchange, Map<String, String> params, Store store) throws IOException {
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getPath();
        this.params = params;
        this.store = store;
        this.headers = exchange.getRequestHeaders();
        try (InputStream in = exchange.getRequestBody()) {
            this.raw = in.readAllBytes();
        }
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A path parameter, e.g. {@code id} in {@code devices/{id}}. */
    public String param(String name) {
        return params.get(name);
    }

    /** A numeric path parameter; anything else names no record, so 404. */
    public long id(String name) {
        try {
            return Long.parseLong(param(name));
        } catch (NumberFormatException e) {
            throw new ApiError(404, "No record with id " + param(name));
        }
    }

    /** A decoded query parameter such as {@code filter[label]}, or null. */
    public String query(String name) {
        return query.get(name);
    }

    /** A request header, by case-insensitive name, or null. */
    public String header(String name) {
        return headers.getFirst(name);
    }

    /** The body as sent (for multipart forms). */
    public byte[] raw() {
        return raw;
    }

    /** The body parsed as JSON; JsonNull when there is none. */
    public JsonElement json() {
        if (json == null) {
            try {
                json = raw.length == 0 ? JsonNull.INSTANCE : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            } catch (JsonParseException e) {
                throw new ApiError(400, "The body is not valid JSON");
            }
        }
        return json;
    }

    /** The body as a JSON object (empty when there is no body). */
    public JsonObject body() {
        JsonElement body = json();
        if (body.isJsonNull()) return new JsonObject();
        if (!body.isJsonObject()) throw new ApiError(400, "The body must be a JSON object");
        return body.getAsJsonObject();
    }

    /** The language the app asks for (Accept-Language): "en-us" or "ar-sa", the app's default. */
    public String language() {
        String value = header("Accept-Language");
        return value != null && value.toLowerCase().startsWith("en") ? "en-us" : "ar-sa";
    }

    /** The application named by the Solo-App header (401 if unknown). */
    public JsonObject application() {
        if (application == null) application = Auth.application(this);
        return application;
    }

    /** The customer of the bearer token (401 if missing or unknown). */
    public JsonObject customer() {
        return Auth.customer(this);
    }
}
