/** Stand-in for FirebaseFirestoreException (R8's c_2). */

package com.google.firebase.firestore;

public final class c_2 extends Exception {
    public c_2(String message) {
        super(message);
    }
}
