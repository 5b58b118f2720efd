/** Stand-in for FirebaseFirestoreSettings (R8's d_2); the local store keeps nothing on disk anyway. */

package com.google.firebase.firestore;

public final class d_2 {
    public final boolean persistenceEnabled;

    d_2(boolean persistenceEnabled) {
        this.persistenceEnabled = persistenceEnabled;
    }

    /** FirebaseFirestoreSettings.Builder: {@code c} = persistence enabled, {@code a()} = build(). */
    public static final class a_2 {
        public boolean c = true;

        public d_2 a() {
            return new d_2(c);
        }

        public a_2 setPersistenceEnabled(boolean enabled) {
            c = enabled;
            return this;
        }

        public d_2 build() {
            return a();
        }
    }
}
