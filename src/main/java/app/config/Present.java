/*
 * Optional that always holds a value and always reports it as present.
 */
package app.config;

public final class Present extends Optional {
    public final Object value;

    @Override
    public final String toString() {
        return android.support.v4.media.e.g("Optional.of(").append(this.value).append(")").toString();
    }

    public Present(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Present) {
            // Equal only to another Present whose value is equal; hashCode adds a fixed constant
            // to the value's hash, so equal values give equal hashes.
            return this.value.equals(((Present) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }
}
