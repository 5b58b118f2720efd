/*
 * Shared INSTANCE that returns the Readiness from an EnvironmentConfig-wrapped ReadinessImpl
 * supplier, cast on each get.
 */
package app.config;

import util.EnvironmentConfig;

public final class ReadinessSupplier implements Supplier {
    public static final ReadinessSupplier INSTANCE = new ReadinessSupplier();
    public final Supplier delegate = EnvironmentConfig.wrap(new ValueSupplier(new ReadinessImpl()));

    @Override
    public final Object get() {
        return (Readiness) this.delegate.get();
    }
}
