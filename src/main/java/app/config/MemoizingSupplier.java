/*
 * Caches the first value from its delegate and returns it afterwards, using a double-checked lock
 * so concurrent first calls run the delegate once.
 */
package app.config;

import android.support.v4.media.e;

import java.io.Serializable;

public final class MemoizingSupplier implements Serializable, Supplier {
    public final Supplier delegate;
    public transient volatile boolean computed;
    /**
     * Transient, so a deserialized copy calls the delegate again.
     */
    public transient Object value;

    public MemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        if (!computed) {
            synchronized (this) {
                if (!computed) {
                    Object obj = delegate.get();
                    value = obj;
                    // value is set before the volatile flag, so a thread that sees computed as
                    // true also sees value.
                    computed = true;
                    return obj;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        Object obj;
        if (computed) {
            obj = e.g("<supplier that returned ").append(value).append(">").toString();
        } else {
            obj = delegate;
        }
        return e.g("Suppliers.memoize(").append(obj).append(")").toString();
    }
}
