package config;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The app's Remote Config values. The callers fetch and activate them, then read them in a completion listener.
 */
public final class ConfigProvider {
    public static ConfigProvider instance;

    public final FirebaseRemoteConfig remoteConfig;

    public ConfigProvider(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /**
     * Synchronized so concurrent first calls build only one provider.
     */
    public static synchronized ConfigProvider getInstance() {
        if (instance == null) {
            instance = new ConfigProvider(FirebaseRemoteConfig.getInstance());
        }
        return instance;
    }

    /**
     * Fetches and activates in one task; its result is true only when this call activated newly
     * fetched values.
     */
    public Task<Boolean> fetch() {
        return remoteConfig.fetchAndActivate();
    }
}
