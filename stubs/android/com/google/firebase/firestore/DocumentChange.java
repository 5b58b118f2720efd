/** Stand-in for Firestore's DocumentChange: the document that was added or changed. */

package com.google.firebase.firestore;

public final class DocumentChange {
    public final DocumentSnapshot document;
    /** document as R8 names it. */
    public final DocumentSnapshot b;

    DocumentChange(DocumentSnapshot document) {
        this.document = document;
        this.b = document;
    }
}
