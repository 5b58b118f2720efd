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

    /** getId() */
    public String b() {
        return id;
    }

    /** The document's "messages" collection. */
    public CollectionReference a() {
        return new CollectionReference(path + "/" + id + "/messages");
    }

    /** set(value) */
    public void c(Object value) {
        LocalStore.INSTANCE.write(path, id, LocalStore.toData(value), false);
    }

    /** set(fields, options): merged into the stored document with SetOptions.MERGE. */
    public void d(Map<String, Object> fields, SetOptions options) {
        LocalStore.INSTANCE.write(path, id, LocalStore.GSON.toJsonTree(fields).getAsJsonObject(), options == SetOptions.MERGE);
    }
}
