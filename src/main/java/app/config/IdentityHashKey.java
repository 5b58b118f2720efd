package app.config;

/**
 * Key made of an object, compared by identity, and an int.
 */
public final class IdentityHashKey {
    public final Object key;
    public final int i;

    public IdentityHashKey(Object key, int i) {
        super();
        this.key = key;
        this.i = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IdentityHashKey)) {
            return false;
        }
        IdentityHashKey this2 = (IdentityHashKey) other;
        // key is compared with ==, so two equal but distinct objects make different keys.
        return this.key == this2.key && this.i == this2.i;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, since identical keys share an identity hash; e.g. identity hash 2
        // and i 3 give 2*65535+3 = 131073, and overflow just wraps.
        return System.identityHashCode(key) * 65535 + i;
    }
}
