package app.connect.internal;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Lets lifecycle callbacks be registered with a host and found again by string id.
 */
public interface LifecycleHost {
    /**
     * Registers a callback with the host.
     */
    void registerCallback(String id, LifecycleCallback callback);

    /**
     * Returns a callback by a given id.
     */
    <T extends LifecycleCallback> T getCallback(String id, Class<T> type);

    Activity getActivity();

    /**
     * Start activity for result
     */
    void startActivityForResult(Intent intent, int requestCode);
}
