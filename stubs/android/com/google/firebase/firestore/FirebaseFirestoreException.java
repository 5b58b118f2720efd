/** Stand-in for FirebaseFirestoreException. */

package com.google.firebase.firestore;

/**
 * Takes a message alone, unlike Firestore's, which also needs a Code.
 */
public final class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
