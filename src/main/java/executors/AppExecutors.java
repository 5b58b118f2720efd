/*
 * Lazily created singleton holding one background thread; tasks given to background() run one at a
 * time, in submission order.
 */
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutors {
    public static AppExecutors instance;

    public final ExecutorService background = Executors.newSingleThreadExecutor();

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }

    public Executor background() {
        return background;
    }
}
