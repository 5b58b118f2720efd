package tracking;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the app's events to Firebase Analytics. The callers skip an event while the tracker is
 * disabled.
 */
public final class AnalyticsTracker {
    public final FirebaseAnalytics analytics;
    /**
     * Not read by any method here: logEvent, track and trackEvent still send while it is true, so
     * callers must check isDisabled.
     */
    public boolean disabled;

    public AnalyticsTracker(Context context) {
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void logEvent(String name, Bundle params) {
        analytics.logEvent(name, params);
    }

    /**
     * track and trackEvent both do exactly what logEvent does.
     */
    public void track(String name, Bundle params) {
        logEvent(name, params);
    }

    public void trackEvent(String name, Bundle params) {
        logEvent(name, params);
    }

    public void setUserId(String userId) {
        analytics.setUserId(userId);
    }

    public void setUserProperty(String name, String value) {
        analytics.setUserProperty(name, value);
    }
}
