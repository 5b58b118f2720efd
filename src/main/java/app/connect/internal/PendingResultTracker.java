/*
 * Records pending results and task sources so they can be failed in bulk with one status. Both
 * maps have weak keys, so entries whose results are collected drop out by themselves. Each Boolean
 * value marks whether that entry is failed even when includeAll is false.
 */
package app.connect.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracker for pending API calls.
 * <p>
 * Provides the ability to fail API operations pending on a client.
 * </p>
 */
public final class PendingResultTracker {

    /**
     * Wrapped in synchronizedMap, but iterating it still needs the map's own lock, which cancelAll
     * takes.
     */
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap());
    public final Map<com.google.android.gms.tasks.TaskCompletionSource<?>, Boolean> pendingTasks = Collections.synchronizedMap(new WeakHashMap());

    /**
     * Copies each map under its lock and then fails entries outside the lock, so callbacks that
     * remove entries cannot disturb the loops. For example, with includeAll false, an entry mapped
     * to false is skipped and one mapped to true is failed.
     */
    public final void cancelAll(boolean includeAll, Status status) {
        HashMap taskMap;
        HashMap hashMap;
        synchronized (this.pendingResults) {
            hashMap = new HashMap(this.pendingResults);
        }
        synchronized (this.pendingTasks) {
            taskMap = new HashMap(this.pendingTasks);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (includeAll || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        // Each selected task source receives an ApiException that wraps the same status.
        for (Map.Entry entry2 : (Set<Map.Entry>) taskMap.entrySet()) {
            if (includeAll || ((Boolean) entry2.getValue()).booleanValue()) {
                ((com.google.android.gms.tasks.TaskCompletionSource) entry2.getKey()).setException(new com.google.android.gms.common.api.ApiException(status));
            }
        }
    }
}
