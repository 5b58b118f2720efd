/*
 * Holds the shared ServiceFlags supplier, built from a ServiceFlagsImpl wrapped in an
 * InstanceSupplier and EnvironmentConfig.memoize; initialize reads it through INSTANCE.
 */
package app.config;

import util.EnvironmentConfig;

public final class ServiceSupplier implements Supplier {
    public final Supplier supplier;
    public static final ServiceSupplier INSTANCE = new ServiceSupplier();

    public ServiceSupplier() {
        ServiceFlagsImpl flags = new ServiceFlagsImpl();
        InstanceSupplier instance = new InstanceSupplier(flags);
        this.supplier = EnvironmentConfig.memoize(instance);
    }

    // Reads the supplied flags once.
    public static void initialize() {
        INSTANCE.get().value();
    }

    @Override
    public final ServiceFlags get() {
        // The cast assumes the wrapped supplier yields a ServiceFlags; any other value throws
        // ClassCastException.
        return (ServiceFlags) supplier.get();
    }
}
