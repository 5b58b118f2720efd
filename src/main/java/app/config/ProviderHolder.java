/*
 * Shared Supplier whose get returns the object built through Utils.memoize around a
 * ProviderSource, cast to LongProvider.
 */
package app.config;

import common.Utils;

public final class ProviderHolder implements Supplier {
    public final Supplier supplier =
            Utils.memoize(new ProviderWrapper(new ProviderSource()));

    @Override
    public final Object get() {
        return (LongProvider) supplier.get();
    }

    public static final ProviderHolder INSTANCE = new ProviderHolder();
}
