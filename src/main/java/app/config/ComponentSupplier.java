/*
 * Builds a ComponentFlagsImpl, wraps it in an InstanceSupplier and then EnvironmentConfig.memoize,
 * and exposes the result as a shared ComponentFlags supplier through INSTANCE.
 */
package app.config;

import util.EnvironmentConfig;

public final class ComponentSupplier implements Supplier {
    public final Supplier supplier;
    public static final ComponentSupplier INSTANCE = new ComponentSupplier();

    public ComponentSupplier() {
        ComponentFlagsImpl flags = new ComponentFlagsImpl();
        InstanceSupplier instance = new InstanceSupplier(flags);
        this.supplier = EnvironmentConfig.memoize(instance);
    }

    @Override
    public final ComponentFlags get() {
        // The cast assumes the wrapped supplier yields a ComponentFlags; any other value throws
        // ClassCastException.
        return (ComponentFlags) supplier.get();
    }
}
