package retrofit2;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Retrofit's platform, which it picks once per JVM from the VM name ("Dalvik" on a device): Android's while
 * AppRun's app runs (answers handed to the main thread, as on a device), else the JVM's. A shadow of
 * {@code Platform.get()} rather than a write to its static final field, which the JIT folds into compiled code.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowPlatform {
    private static final Platform JVM = new Platform(true);
    /**
     * Volatile, so a switch made on the test thread is seen by get() on other threads.
     */
    private static volatile Platform current = JVM;

    public static void android(boolean on) {
        current = on ? new Platform.Android() : JVM;
    }

    @Implementation
    protected static Platform get() {
        return current;
    }
}
