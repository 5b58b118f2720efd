/** Stand-in for Firestore's DocumentChange: the document that was added or changed, and which of the two. */

package com.google.firebase.firestore;

public final class DocumentChange {
    public enum Type {
        /**
         * Firestore also has REMOVED; this stub never reports removals.
         */
        ADDED, MODIFIED
    }

    private final Type type;
    private final DocumentSnapshot document;

    DocumentChange(Type type, DocumentSnapshot document) {
        this.type = type;
        this.document = document;
    }

    public Type getType() {
        return type;
    }

    public DocumentSnapshot getDocument() {
        return document;
    }
}
