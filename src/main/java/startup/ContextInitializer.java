package startup;

import android.content.Context;

import analytics.Analytics;
import tracking.AnalyticsTracker;

/**
 * Runs last in the application's start: sets up what needs the application context, the analytics tracker.
 */
public final class ContextInitializer {
    public final Context context;

    public ContextInitializer(Context context) {
        this.context = context;
        Analytics.tracker = new AnalyticsTracker(context);
    }
}
