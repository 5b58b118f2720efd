/*
 * Runs one of five unrelated actions on a target object, choosing the action by an integer kind
 * fixed at construction. Each branch casts the target to the type that kind expects, so a
 * mismatched pair fails with a ClassCastException when run. Kinds 1 to 4 each name a case, and any
 * other value, including 0, falls to the default cleanup branch.
 */
package app.connect.internal;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Objects;

import app.config.FileLockHolder;
import app.measurement.BackgroundTask;
import app.measurement.MeasurementRuntime;
import app.measurement.MeasurementServiceClient;
import app.measurement.MeasurementState;
import app.measurement.ServiceConnectionTask;
import app.measurement.SessionTracker;
import app.split.SplitCleanupTask;

/**
 * Basic object that can process an action.
 */
public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run; the target must be of the type that branch casts to.
     */
    public final int kind;
    /**
     * The object the action works on; its required type depends on kind.
     */
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Although listed first, default only runs for kinds that match none of the cases 1 to
            // 4. A cleanup failure is logged and swallowed, so the runnable still completes.
            default : 
                try {
                    ((SplitCleanupTask) this.target).storage.cleanup();
                } catch (Exception e) {
                    Log.e("SplitCompat", "Failed to cleanup splitcompat storage", e);
                }
                break;
            // Reports a ConnectionOutcome with code 4 and no further data to the session's client,
            // which must also be a ClientConnectionHandler.
            case 1 : 
                ClientMarker client = ((ClientSession) this.target).client;
                app.common.ConnectionOutcome outcome = new app.common.ConnectionOutcome(4, null, null);
                ((ClientConnectionHandler) client).onConnectionResult(outcome);
                break;
            // Clears the pending value held by the measurement state.
            case 2 : 
                ((MeasurementState) this.target).pendingValue = null;
                break;
            // Builds a ComponentName from the runtime's context and the named service class, then
            // passes it with the client to handleServiceComponent.
            case 3 : 
                MeasurementServiceClient serviceClient = ((ServiceConnectionTask) this.target).serviceClient;
                Context context = ((MeasurementRuntime) serviceClient.runtime).context;
                Objects.requireNonNull((MeasurementRuntime) ((ServiceConnectionTask) this.target).serviceClient.runtime);
                MeasurementServiceClient.handleServiceComponent(serviceClient, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                break;
            // Handles the move to the background: logs it, sets the background flag in settings,
            // and then logs an "_ab" event at the captured event time.
            case 4 : 
                BackgroundTask task = (BackgroundTask) this.target;
                FileLockHolder owner = task.owner;
                long eventTime = task.eventTime;
                long elapsedTime = task.elapsedTime;
                ((SessionTracker) owner.secondary).ensureReady();
                ((MeasurementRuntime) ((SessionTracker) owner.secondary).runtime).logger().info.log("Application going to the background");
                ((MeasurementRuntime) ((SessionTracker) owner.secondary).runtime).settings().backgroundFlag.set(true);
                // Stays empty and is passed as the event's parameters.
                Bundle bundle = new Bundle();
                // Only when the config is not enabled does it cancel the pending timer reset and
                // record the elapsed time with both flags false.
                if (!((MeasurementRuntime) ((SessionTracker) owner.secondary).runtime).config.isEnabled()) {
                    ((SessionTracker) owner.secondary).timer.pendingReset.cancel();
                    ((SessionTracker) owner.secondary).timer.record(false, false, elapsedTime);
                }
                ((MeasurementRuntime) ((SessionTracker) owner.secondary).runtime).eventLogger().logEvent("auto", "_ab", eventTime, bundle);
        }
    }
}
