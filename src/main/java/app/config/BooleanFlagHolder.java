/*
 * Shared INSTANCE that yields the FlagSet from an EnvironmentConfig-wrapped FlagSetImpl supplier;
 * refresh calls start on whatever FlagSet it currently yields.
 */
package app.config;

import util.EnvironmentConfig;

public final class BooleanFlagHolder implements Supplier {
    public static final BooleanFlagHolder INSTANCE = new BooleanFlagHolder();
    public final Supplier delegate = EnvironmentConfig.wrap(new ValueSupplier(new FlagSetImpl()));

    public static void refresh() {
        INSTANCE.get().start();
    }

    @Override
    public final FlagSet get() {
        return (FlagSet) this.delegate.get();
    }
}
