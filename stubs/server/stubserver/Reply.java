// Local stand-in of the Solo ordering backend: a status and a JSON body, with the API's envelopes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public record Reply(int status, JsonElement body) {

    public static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    /** {@code {"data": data}}, the JSON:API envelope. */
    public static Reply data(int status, JsonElement data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        return new Reply(status, body);
    }

    public static Reply data(JsonElement data) {
        return data(200, data);
    }

    /** The API's error shape: {@code {"error":[{"status","title","detail"}]}}. */
    public static Reply error(int status, String detail) {
        JsonObject error = new JsonObject();
        error.addProperty("status", String.valueOf(status));
        error.addProperty("title", title(status));
        error.addProperty("detail", detail);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.add("error", errors);
        return new Reply(status, body);
    }

    private static String title(int status) {
        return switch (status) {
            case 400 -> "Bad Request";
            case 401 -> "Unauthorized";
            case 403 -> "Forbidden";
            case 404 -> "Not Found";
            case 422 -> "Unprocessable Entity";
            default -> "Internal Server Error";
        };
    }
}
