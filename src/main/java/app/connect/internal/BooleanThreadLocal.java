package app.connect.internal;

/**
 * A thread local holder for a boolean value.  Initial value is {@code false}.
 */
public final class BooleanThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        // Each thread reads false until it sets its own value.
        return Boolean.FALSE;
    }
}
