/**
 * Stand-in for FirebaseFirestore over {@link LocalStore}: {@code collection("channels")} = the drivers' chat channels.
 */

package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestore() {
    }

    /**
     * Every FirebaseApp gets the same shared instance in this stub, unlike Firestore, which keeps
     * one instance per app.
     */
    public static FirebaseFirestore getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    /**
     * The settings are ignored in this stub, unlike Firestore, which applies them.
     */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
