package config;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The app's Remote Config values. The callers fetch and activate them, then read them in a completion listener;
 * the accessors below are the names the callers use for that fetch.
 */
public final class ConfigProvider {
    public static ConfigProvider instance;

    public final FirebaseRemoteConfig remoteConfig;

    public ConfigProvider(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public static synchronized ConfigProvider getInstance() {
        if (instance == null) {
            instance = new ConfigProvider(FirebaseRemoteConfig.getInstance());
        }
        return instance;
    }

    public Task<Boolean> fetch() {
        return remoteConfig.fetchAndActivate();
    }

    public Fetch getExecutor() {
        return new Fetch(fetch());
    }

    public Fetch getWorker() {
        return new Fetch(fetch());
    }

    public Fetch getTaskRunner() {
        return new Fetch(fetch());
    }

    public Fetch getApi() {
        return new Fetch(fetch());
    }

    public Fetch getDispatcher() {
        return new Fetch(fetch());
    }

    public Fetch getUpdates() {
        return new Fetch(fetch());
    }

    public Fetch getConfig() {
        return new Fetch(fetch());
    }

    public static final class Fetch {
        public final Task<Boolean> task;

        public Fetch(Task<Boolean> task) {
            this.task = task;
        }

        public void addOnCompleteListener(OnCompleteListener<Boolean> listener) {
            task.addOnCompleteListener(listener);
        }

        public void execute(OnCompleteListener<Boolean> listener) {
            addOnCompleteListener(listener);
        }

        public void submit(OnCompleteListener<Boolean> listener) {
            addOnCompleteListener(listener);
        }

        public void post(OnCompleteListener<Boolean> listener) {
            addOnCompleteListener(listener);
        }

        public void run(OnCompleteListener<Boolean> listener) {
            addOnCompleteListener(listener);
        }

        public void request(OnCompleteListener<Boolean> listener) {
            addOnCompleteListener(listener);
        }

        public void fetchConfig(OnCompleteListener<Boolean> listener) {
            addOnCompleteListener(listener);
        }

        public void dispatch(OnCompleteListener<Boolean> listener) {
            addOnCompleteListener(listener);
        }

        public void addListener(OnCompleteListener<Boolean> listener) {
            addOnCompleteListener(listener);
        }

        public void d(OnCompleteListener<Boolean> listener) {
            addOnCompleteListener(listener);
        }
    }
}
