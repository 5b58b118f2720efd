/** Stand-in for FirebaseFirestoreSettings; the local store keeps nothing on disk anyway. */

package com.google.firebase.firestore;

/**
 * Only the persistence flag is kept, unlike Firestore's settings, which also hold host, SSL and
 * cache size.
 */
public final class FirebaseFirestoreSettings {
    public final boolean persistenceEnabled;

    FirebaseFirestoreSettings(boolean persistenceEnabled) {
        this.persistenceEnabled = persistenceEnabled;
    }

    public static final class Builder {
        private boolean persistenceEnabled = true;

        public Builder setPersistenceEnabled(boolean enabled) {
            persistenceEnabled = enabled;
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(persistenceEnabled);
        }
    }
}
