/*
 * Shared INSTANCE that returns the DataFlags from an EnvironmentConfig-wrapped DataFlagsImpl
 * supplier, cast on each get.
 */
package app.config;

import util.EnvironmentConfig;

public final class DataSupplier implements Supplier {
    public static final DataSupplier INSTANCE = new DataSupplier();
    public final Supplier delegate = EnvironmentConfig.wrap(new ValueSupplier(new DataFlagsImpl()));

    @Override
    public final Object get() {
        return (DataFlags) this.delegate.get();
    }
}
