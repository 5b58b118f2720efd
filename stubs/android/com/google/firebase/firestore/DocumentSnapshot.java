/** Stand-in for Firestore's DocumentSnapshot over a stored document. */

package com.google.firebase.firestore;

import com.google.gson.JsonObject;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    final JsonObject data;

    DocumentSnapshot(String id, JsonObject data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        // Gson returns every number as Double, unlike Firestore, which gives whole numbers as
        // Long.
        return LocalStore.GSON.fromJson(data, Map.class);
    }

    public <T> T toObject(Class<T> type) {
        return LocalStore.GSON.fromJson(data, type);
    }
}
