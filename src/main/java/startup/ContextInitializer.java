/*
 * Stores a context and, as a side effect of construction, replaces the global Analytics tracker
 * with one built on that context.
 */
package startup;

import android.content.Context;

import analytics.Analytics;
import tracking.AnalyticsTracker;

public final class ContextInitializer {
    public final Context context;

    public ContextInitializer(Context context) {
        this.context = context;
        Analytics.tracker = new AnalyticsTracker(context);
    }
}
