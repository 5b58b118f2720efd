/** Stand-in for Firestore's DocumentReference over {@link LocalStore}. */

package com.google.firebase.firestore;

import java.util.Map;

public final class DocumentReference {
    final String path;
    final String id;

    DocumentReference(String path, String id) {
        this.path = path;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** A collection under the document, such as its "messages". */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(path + "/" + id + "/" + collectionPath);
    }

    public void set(Object value) {
        LocalStore.INSTANCE.write(path, id, LocalStore.toData(value), false);
    }

    /** The fields, merged into the stored document with SetOptions.MERGE. */
    public void set(Map<String, Object> fields, SetOptions options) {
        // Merges only top-level fields; Firestore's merge also merges nested maps.
        LocalStore.INSTANCE.write(path, id, LocalStore.GSON.toJsonTree(fields).getAsJsonObject(), options == SetOptions.MERGE);
    }
}
