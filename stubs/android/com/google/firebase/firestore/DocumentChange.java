package com.google.firebase.firestore;

/** Stand-in for Firestore's DocumentChange: the document that was added or changed. */
public final class DocumentChange {
    public final DocumentSnapshot document;

    DocumentChange(DocumentSnapshot document) {
        this.document = document;
    }
}
