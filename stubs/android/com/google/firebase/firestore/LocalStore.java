/**
 * Stand-in for Cloud Firestore's backend (no firebase-firestore is served, and its servers cannot be had): the
 * documents of every collection path, kept in memory and shared by the app and the run (one store per process), and
 * the snapshot listeners, which are told of each write to their collection.
 */

package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonDeserializer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class LocalStore {
    static final LocalStore INSTANCE = new LocalStore();

    static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> new JsonPrimitive(date.getTime()))
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> new Date(json.getAsLong()))
            .create();

    private final Map<String, LinkedHashMap<String, JsonObject>> collections = new LinkedHashMap<>();
    private final List<Query.Watch> watches = new ArrayList<>();

    synchronized List<DocumentSnapshot> documents(String path) {
        List<DocumentSnapshot> found = new ArrayList<>();
        LinkedHashMap<String, JsonObject> documents = collections.get(path);
        if (documents != null) {
            for (Map.Entry<String, JsonObject> document : documents.entrySet()) {
                found.add(new DocumentSnapshot(document.getKey(), document.getValue().deepCopy()));
            }
        }
        return found;
    }

    /** Writes the document (merging into the stored one if asked) and tells the collection's listeners. */
    void write(String path, String id, JsonObject data, boolean merge) {
        List<Query.Watch> told;
        DocumentChange.Type type;
        synchronized (this) {
            LinkedHashMap<String, JsonObject> documents = collections.computeIfAbsent(path, p -> new LinkedHashMap<>());
            type = documents.containsKey(id) ? DocumentChange.Type.MODIFIED : DocumentChange.Type.ADDED;
            JsonObject stored = merge && documents.containsKey(id) ? documents.get(id) : new JsonObject();
            for (Map.Entry<String, com.google.gson.JsonElement> field : data.entrySet()) {
                stored.add(field.getKey(), field.getValue());
            }
            documents.put(id, stored);
            told = new ArrayList<>(watches);
        }
        // Listeners get only the written fields, not the merged document; Firestore sends the
        // whole document.
        DocumentSnapshot changed = new DocumentSnapshot(id, data.deepCopy());
        for (Query.Watch watch : told) {
            if (watch.query.path.equals(path)) watch.changed(type, changed);
        }
    }

    synchronized void watch(Query.Watch watch) {
        watches.add(watch);
    }

    synchronized void unwatch(Query.Watch watch) {
        watches.remove(watch);
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 20);
    }

    /** The object's fields as a document; @ServerTimestamp fields left null get the time of the write. */
    static JsonObject toData(Object value) {
        JsonObject data = value instanceof JsonObject ? (JsonObject) value : GSON.toJsonTree(value).getAsJsonObject();
        for (Class<?> type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(ServerTimestamp.class) && !data.has(field.getName())) {
                    // Stores epoch milliseconds from the device clock; Firestore stores a
                    // server-set Timestamp.
                    data.addProperty(field.getName(), System.currentTimeMillis());
                }
            }
        }
        return data;
    }
}
