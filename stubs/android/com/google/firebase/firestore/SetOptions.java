/** Stand-in for Firestore's SetOptions. */

package com.google.firebase.firestore;

public final class SetOptions {
    public static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }
}
