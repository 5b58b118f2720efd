package com.google.firebase.firestore;

/** Stand-in for Firestore's MetadataChanges: the local store has no pending writes to tell of. */
public enum MetadataChanges {
    EXCLUDE, INCLUDE
}
