/** Stand-in for FirebaseFirestoreSettings; the local store keeps nothing on disk anyway. */

package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
    public final boolean persistenceEnabled;

    FirebaseFirestoreSettings(boolean persistenceEnabled) {
        this.persistenceEnabled = persistenceEnabled;
    }

    /** FirebaseFirestoreSettings.Builder: {@code c} = persistence enabled, {@code a()} = build(). */
    public static final class Builder {
        public boolean c = true;

        public FirebaseFirestoreSettings a() {
            return new FirebaseFirestoreSettings(c);
        }

        public Builder setPersistenceEnabled(boolean enabled) {
            c = enabled;
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return a();
        }
    }
}
