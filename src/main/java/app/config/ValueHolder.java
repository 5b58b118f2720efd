/*
 * Shared Supplier whose get returns the memoized result built from an AppBackgroundFlag, cast to
 * FlagProvider.
 */
package app.config;

import common.Utils;

public final class ValueHolder implements Supplier {

    public static final ValueHolder INSTANCE = new ValueHolder();

    public final Supplier supplier =
            Utils.memoize(new ProviderWrapper(new AppBackgroundFlag()));

    @Override
    public final Object get() {
        return (FlagProvider) supplier.get();
    }
}
