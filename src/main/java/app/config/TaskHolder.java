/*
 * Shared Supplier of a Handle built through Utils.memoize around a TaskSource; runTask fetches it
 * and calls perform.
 */
package app.config;

import common.Utils;

public final class TaskHolder implements Supplier {
    public final Supplier supplier =
            Utils.memoize(new ProviderWrapper(new TaskSource()));

    public static final TaskHolder INSTANCE = new TaskHolder();

    public static void runTask() {
        INSTANCE.get().perform();
    }

    @Override
    public final Handle get() {
        return (Handle) supplier.get();
    }
}
