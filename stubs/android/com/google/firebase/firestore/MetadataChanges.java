/** Stand-in for Firestore's MetadataChanges: the local store has no pending writes to tell of. */

package com.google.firebase.firestore;

public enum MetadataChanges {
    EXCLUDE, INCLUDE
}
