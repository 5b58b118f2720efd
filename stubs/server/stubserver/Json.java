// Local stand-in of the Solo ordering backend: builds JSON:API resources from stored records.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Json {
    private Json() {
    }

    private static final Comparator<JsonObject> BY_DISPLAY_ORDER =
            Comparator.comparingInt(row -> row.has("display-order") ? row.get("display-order").getAsInt() : 0);

    /** Sorts the records by their "display-order" and returns them. */
    static List<JsonObject> inDisplayOrder(List<JsonObject> records) {
        records.sort(BY_DISPLAY_ORDER);
        return records;
    }

    /** A deep copy of the record without its internal "_" fields. */
    static JsonObject visible(JsonObject record) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> field : record.entrySet()) {
            if (!field.getKey().startsWith("_")) copy.add(field.getKey(), field.getValue().deepCopy());
        }
        return copy;
    }

    /** {@code {"id":"<id>","type":type,"attributes":{...the visible fields but id}}}. */
    static JsonObject resource(String type, JsonObject record) {
        JsonObject attributes = visible(record);
        attributes.remove("id");
        JsonObject resource = new JsonObject();
        resource.addProperty("id", record.get("id").getAsString());
        resource.addProperty("type", type);
        resource.add("attributes", attributes);
        return resource;
    }

    static JsonArray resources(String type, List<JsonObject> records) {
        JsonArray list = new JsonArray();
        records.forEach(record -> list.add(resource(type, record)));
        return list;
    }

    /** A field as text, or null when absent or JSON null. */
    static String text(JsonObject record, String key) {
        JsonElement field = record.get(key);
        return field == null || field.isJsonNull() ? null : field.getAsString();
    }

    /** A field as a JSON array (empty when absent). */
    static JsonArray array(JsonObject record, String key) {
        JsonElement field = record.get(key);
        return field != null && field.isJsonArray() ? field.getAsJsonArray() : new JsonArray();
    }

    /** {"pagination":{total, count, per_page, current_page, total_pages}}; at least one page. */
    static JsonObject meta(int total, int count, int size, int page) {
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", total);
        pagination.addProperty("count", count);
        pagination.addProperty("per_page", size);
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_pages", Math.max(1, (total + size - 1) / size));
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        return meta;
    }
}
