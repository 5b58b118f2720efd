/** Stand-in for Firestore's DocumentChange: the document that was added or changed, and which of the two. */

package com.google.firebase.firestore;

public final class DocumentChange {
    public enum Type {
        ADDED, MODIFIED
    }

    /** type as R8 names it. */
    public final Type a;
    public final DocumentSnapshot document;
    /** document as R8 names it. */
    public final DocumentSnapshot b;

    DocumentChange(Type type, DocumentSnapshot document) {
        this.a = type;
        this.document = document;
        this.b = document;
    }
}
