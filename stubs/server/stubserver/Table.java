// Local stand-in of the Solo ordering backend: one in-memory table of JSON records keyed by numeric id.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Table {
    private final String name;
    private final Map<Long, JsonObject> rows = new LinkedHashMap<>();
    private long lastId;

    Table(String name) {
        this.name = name;
    }

    /** Stores the record, giving it the next id unless it has one; returns it. */
    public synchronized JsonObject insert(JsonObject row) {
        long id = row.has("id") ? row.get("id").getAsLong() : lastId + 1;
        lastId = Math.max(lastId, id);
        row.addProperty("id", id);
        rows.put(id, row);
        return row;
    }

    /** The record itself (changes to it are stored), or null. */
    public synchronized JsonObject find(long id) {
        return rows.get(id);
    }

    /** The record, or 404 in the API's error shape. */
    public JsonObject get(long id) {
        JsonObject row = find(id);
        if (row == null) throw new ApiError(404, "Not found: " + name + "/" + id);
        return row;
    }

    public synchronized boolean delete(long id) {
        return rows.remove(id) != null;
    }

    public synchronized List<JsonObject> all() {
        return new ArrayList<>(rows.values());
    }

    /** The records whose field {@code key} has the value (compared as text). */
    public List<JsonObject> where(String key, Object value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : all()) {
            JsonElement field = row.get(key);
            if (field != null && field.isJsonPrimitive() && field.getAsString().equals(String.valueOf(value))) {
                found.add(row);
            }
        }
        return found;
    }

    public JsonObject first(String key, Object value) {
        List<JsonObject> found = where(key, value);
        return found.isEmpty() ? null : found.get(0);
    }
}
