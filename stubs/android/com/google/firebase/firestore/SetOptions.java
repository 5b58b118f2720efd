package com.google.firebase.firestore;

/** Stand-in for Firestore's SetOptions. */
public final class SetOptions {
    public static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }
}
