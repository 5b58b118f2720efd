/*
 * Shared no-argument factory that returns a new Holder on every invoke, so callers never share an
 * instance through it.
 */
package app.plugin;

import ol.Holder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ObjectFactory extends Lambda implements Function0 {
    public static final ObjectFactory INSTANCE = new ObjectFactory();

    public ObjectFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Holder();
    }
}
