/**
 * Stand-in for FirebaseFirestore over {@link LocalStore}: the app reaches it through R8's names, {@code b(app)} =
 * getInstance(app), {@code d(settings)} = setFirestoreSettings and {@code a()} = the drivers' chat channels
 * (the chat service calls the first two by their own names).
 */

package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore b(FirebaseApp app) {
        return INSTANCE;
    }

    public static FirebaseFirestore getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public void d(FirebaseFirestoreSettings settings) {
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
    }

    public CollectionReference a() {
        return new CollectionReference("channels");
    }
}
