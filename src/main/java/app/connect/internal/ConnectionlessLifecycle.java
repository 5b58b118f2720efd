/*
 * Lifecycle helper that registers itself with its host under a fixed key and offers itself to the
 * manager while it tracks active calls. Starting or resuming hands it to the manager only if the
 * set of active calls is non-empty. Stopping clears the manager's active helper and pending keys,
 * but only if this instance is still the one registered.
 */
package app.connect.internal;

import java.util.Objects;

/**
 * Lifecycle helper registered as "ConnectionlessLifecycleHelper" that hands itself to the manager while it has
 * active calls.
 */
public final class ConnectionlessLifecycle extends LifecycleHelper {

    /**
     * Keys of calls in progress; an empty set keeps the helper from registering on start or
     * resume.
     */
    public final app.collection.CompactSet<ApiKey<?>> activeCalls;
    public final AppConfig manager;

    public ConnectionlessLifecycle(LifecycleHost lifecycleHost, AppConfig manager) {
        super(lifecycleHost);
        // Starts with an initial capacity of zero.
        this.activeCalls = new app.collection.CompactSet<>(0);
        app.common.ServiceAvailability availability = app.common.ServiceAvailability.instance;
        this.manager = manager;
        // The host calls this helper's lifecycle methods under the "ConnectionlessLifecycleHelper"
        // key.
        lifecycleHost.registerCallback("ConnectionlessLifecycleHelper", this);
    }

    @Override
    public final void onStart() {
        started = true;
        if (!this.activeCalls.isEmpty()) {
            this.manager.registerHelper(this);
        }
    }

    @Override
    public final void onStop() {
        started = false;
        AppConfig config = this.manager;
        Objects.requireNonNull(config);
        // Holds the manager's shared lock so the check and the clearing happen together; a
        // different helper that is already registered is left untouched.
        synchronized (AppConfig.lock) {
            if (config.activeHelper == this) {
                config.activeHelper = null;
                config.pendingKeys.clear();
            }
        }
    }

    @Override
    public final void onResume() {
        if (!this.activeCalls.isEmpty()) {
            this.manager.registerHelper(this);
        }
    }
}
