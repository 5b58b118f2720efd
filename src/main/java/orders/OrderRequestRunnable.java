/*
 * Handles completion of a Task<Boolean> by logging an add_payment_info analytics event, and does
 * so only when caseId is 2; any other caseId returns without doing anything. The task's result is
 * never read, so the event is logged whether the task succeeded or failed. The currency comes from
 * the session's current concept, and the payment type comes from the stored text.
 */
package orders;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import analytics.Analytics;
import app.core.SessionCache;
import config.ConfigProvider;
import tracking.AnalyticsTracker;

public final class OrderRequestRunnable implements OnCompleteListener<Boolean> {
    public final ConfigProvider configProvider;
    public final Object activity;
    public final String text;
    public final int caseId;

    public OrderRequestRunnable(ConfigProvider configProvider, Object activity, String text, int caseId) {
        this.configProvider = configProvider;
        this.activity = activity;
        this.text = text;
        this.caseId = caseId;
    }

    @Override
    public final void onComplete(@NonNull Task<Boolean> task) {
        switch (caseId) {
            case 2: {
                AnalyticsTracker tracker = Analytics.tracker;
                // Skips logging when no tracker has been set or it is disabled; the Bundle is
                // built only after both checks pass.
                if (tracker != null && !tracker.isDisabled()) {
                    Bundle params = new Bundle();
                    params.putString("currency", SessionCache.getInstance().getConcept().getCurrencyCode());
                    params.putString("payment_type", text);
                    tracker.logEvent("add_payment_info", params);
                }
                return;
            }
        }
    }
}
