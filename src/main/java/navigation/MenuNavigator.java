/*
 * Sends analytics events for menu browsing, cart additions and order placement. Item events share
 * the bundle built by itemBundle. Every event goes through log, which drops it when the
 * environment URL contains staging or the tracker is absent or disabled.
 * OrderSubmitter.addItemToCart also keeps the latest cart bundle in AppConstants.savedState, and
 * both Companion methods route to it.
 */
package navigation;

import android.content.Context;
import android.os.Bundle;

import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import analytics.Analytics;
import app.core.LanguageManager;
import app.globals.AppConstants;
import config.EnvironmentConfig;
import tracking.AnalyticsTracker;

public final class MenuNavigator {
    public static final MenuNavigator INSTANCE = new MenuNavigator();
    public static final Companion Companion = new Companion();

    /**
     * The context is not used, and the event always records a quantity of one.
     */
    public void openMenuItem(Context context, MenuItem item, MenuCategory category, double price) {
        log("view_item", itemBundle(item, category, price, 1));
    }

    public void openItem(Context context, MenuItem item, MenuCategory category, double price) {
        log("view_item", itemBundle(item, category, price, 1));
    }

    /**
     * Logs the order value alongside the previous total under place_order.
     */
    public void submit(Context context, double total, double lastTotal) {
        Bundle bundle = new Bundle();
        bundle.putDouble("value", total);
        bundle.putDouble("previous_value", lastTotal);
        log("place_order", bundle);
    }

    /**
     * Names are resolved in the current UI language, so the same item logs different names in
     * different languages. A null category leaves item_category out instead of storing null.
     */
    public static Bundle itemBundle(MenuItem item, MenuCategory category, double price, int quantity) {
        String language = LanguageManager.getInstance().getLanguageCode();
        Bundle bundle = new Bundle();
        bundle.putString("item_id", item.getId());
        bundle.putString("item_name", item.getName(language));
        if (category != null) {
            bundle.putString("item_category", category.getName(language));
        }
        bundle.putDouble("price", price);
        // The int quantity is widened to a long, so 2 is stored as 2L.
        bundle.putLong("quantity", quantity);
        return bundle;
    }

    public static void log(String event, Bundle bundle) {
        // The staging check comes first, so staging environments never reach the tracker even when
        // one is set.
        if (!EnvironmentConfig.getEnvironmentUrl().contains("staging")) {
            AnalyticsTracker tracker = Analytics.tracker;
            if (tracker != null && !tracker.isDisabled()) {
                tracker.logEvent(event, bundle);
            }
        }
    }

    public static final class Companion {
        public static void addToCart(Context context, MenuItem item, MenuCategory category, double price, int quantity) {
            OrderSubmitter.addItemToCart(context, item, category, price, quantity);
        }

        public static void submitItem(Context context, MenuItem item, MenuCategory category, double price, int quantity) {
            OrderSubmitter.addItemToCart(context, item, category, price, quantity);
        }
    }

    public static final class OrderSubmitter {
        public static void submit(Context context, MenuItem item, MenuCategory category, double price) {
            log("select_item", itemBundle(item, category, price, 1));
        }

        public static void openItem(Context context, MenuItem item, MenuCategory category, double price) {
            log("view_item", itemBundle(item, category, price, 1));
        }

        public static void addItemToCart(Context context, MenuItem item, MenuCategory category, double price, int quantity) {
            Bundle bundle = itemBundle(item, category, price, quantity);
            // The bundle is saved before logging, so it is kept even when log drops the event.
            AppConstants.savedState = bundle;
            log("add_to_cart", bundle);
        }
    }
}
