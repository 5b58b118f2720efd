/*
 * Completion listener that logs one analytics event when a Boolean task finishes. caseId 0 logs
 * "purchase" and caseId 1 logs "begin_checkout"; any other value logs nothing. Both events carry
 * the concept's currency code, the stored value and the number of items, and nothing happens
 * unless a tracker is present and enabled.
 */
package app.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

import analytics.Analytics;
import app.core.SessionCache;
import config.ConfigProvider;
import tracking.AnalyticsTracker;

public final class AnalyticsCallback implements OnCompleteListener<Boolean> {
    public final ConfigProvider configProvider;
    /**
     * Only its size is used, as the event quantity; for example, three entries give quantity 3.
     */
    public final List items;
    public final Object activity;
    public final double value;
    public final int caseId;

    public AnalyticsCallback(ConfigProvider configProvider, List items, Object activity, double value, int caseId) {
        this.configProvider = configProvider;
        this.items = items;
        this.activity = activity;
        this.value = value;
        this.caseId = caseId;
    }

    @Override
    public final void onComplete(@NonNull Task<Boolean> task) {
        // The task's result is never inspected, so the event fires after success and failure
        // alike.
        switch (caseId) {
            case 0: {
                AnalyticsTracker tracker = Analytics.tracker;
                // With no tracker set, or a disabled one, the event is dropped, not deferred.
                if (tracker != null && !tracker.isDisabled()) {
                    Bundle params = new Bundle();
                    params.putString("currency", SessionCache.getInstance().getConcept().getCurrencyCode());
                    params.putDouble("value", value);
                    params.putInt("quantity", items.size());
                    tracker.logEvent("purchase", params);
                }
                return;
            }
            case 1: {
                AnalyticsTracker tracker = Analytics.tracker;
                if (tracker != null && !tracker.isDisabled()) {
                    Bundle params = new Bundle();
                    params.putString("currency", SessionCache.getInstance().getConcept().getCurrencyCode());
                    params.putDouble("value", value);
                    params.putInt("quantity", items.size());
                    tracker.logEvent("begin_checkout", params);
                }
                return;
            }
        }
    }
}
