/*
 * A static singleton around an AnalyticsTracker. It sets or clears the user id, logs plain events
 * and a purchase event, and records the concept as a user property. tracker is static and null
 * until it is assigned, and each method does nothing while it is null. Only track and logPurchase
 * also skip work when the tracker reports it is disabled.
 */
package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixravel.solosdk.api.models.objects.Store;

import app.core.SessionCache;
import app.core.SessionStore;
import tracking.AnalyticsTracker;

public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();
    /**
     * Companion refers to the same object as INSTANCE.
     */
    public static final Analytics Companion = INSTANCE;
    public static final Session session = new Session();
    public static AnalyticsTracker tracker;

    public void identify() {
        // The user id is set only when a customer is stored in the session.
        if (tracker != null && SessionStore.getInstance().hasCustomer()) {
            tracker.setUserId(SessionStore.getInstance().getCustomer().getId());
        }
    }

    public void track(String event) {
        if (tracker != null && !tracker.isDisabled()) {
            tracker.logEvent(event, null);
        }
    }

    public void logConceptLoaded() {
        if (tracker != null) {
            tracker.setUserProperty("concept", SessionCache.getInstance().getConceptKey());
        }
    }

    public void onConceptLoaded() {
        logConceptLoaded();
    }

    public void logPurchase(String orderId, Store store, String orderType, String paymentType) {
        if (tracker == null || tracker.isDisabled()) {
            return;
        }
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId);
        // store_id is added only when a store is given.
        if (store != null) {
            params.putString("store_id", store.getId());
        }
        params.putString("order_type", orderType);
        params.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentType);
        tracker.logEvent(FirebaseAnalytics.Event.PURCHASE, params);
    }

    public void reset() {
        if (tracker != null) {
            tracker.setUserId(null);
        }
    }

    /**
     * Forwards to INSTANCE, so the static session field can start identification and track events.
     */
    public static final class Session {
        public void start() {
            INSTANCE.identify();
        }

        public void track(String event) {
            INSTANCE.track(event);
        }
    }
}
