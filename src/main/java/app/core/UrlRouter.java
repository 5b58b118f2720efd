package app.core;

import app.globals.AppConstants;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

/**
 * Routes external URLs to the appropriate deep-link target.
 * Matches segments such as categories, items, promos, and order paths.
 */
public final class UrlRouter {

    /**
     * Routes the given URL to the correct handler based on its path segments.
     */
    public static void routeUrl(@NotNull String url) {
        // These are substring checks on the whole URL and the first match wins. A URL holding both
        // "category" and "order" routes to categories.
        if (url.contains("categories") || url.contains("category")) {
            routeCategories(url);
            return;
        }

        if (url.contains("item") || url.contains("item")) {
            routeItems(url);
            return;
        }

        if (url.contains("digital-coupon") || url.contains("promotions") || url.contains("promo")) {
            routePromos(url);
            return;
        }

        if (url.contains("shoppingcart") || url.contains("shopping-cart")) {
            // Only the route is set. The pending code keeps its earlier value.
            AppConstants.pendingCardNumber = "cart";
            return;
        }

        // Checked last, so "order" applies only when no earlier keyword matched.
        if (url.contains("order")) {
            routeOrder(url);
        }
    }

    /** Stores the last path segment of the URL as a pending category route. */
    public static void routeCategories(@NotNull String url) {
        // The last "/" segment becomes the code: ".../categories/42" gives "42". A trailing slash
        // gives "" and a query string stays attached.
        final String[] arr = StringsKt.split(url, new String[]{"/"}, false, 0).toArray(new String[0]);
        final String categoryCode = arr[arr.length - 1];

        AppConstants.pendingCardNumber = "categories";
        AppConstants.pendingOtpCode = categoryCode;
    }

    /** Stores the last path segment of the URL as a pending item route. */
    public static void routeItems(@NotNull String url) {
        final String[] arr = StringsKt.split(url, new String[]{"/"}, false, 0).toArray(new String[0]);
        final String itemCode = arr[arr.length - 1];

        AppConstants.pendingCardNumber = "items";
        AppConstants.pendingOtpCode = itemCode;
    }

    /** Stores the last path segment of the URL as a pending order route. */
    public static void routeOrder(@NotNull String url) {
        final String[] arr = StringsKt.split(url, new String[]{"/"}, false, 0).toArray(new String[0]);
        final String orderId = arr[arr.length - 1];

        AppConstants.pendingCardNumber = "order";
        AppConstants.pendingOtpCode = orderId;
    }

    /** Stores the last path segment of the URL as a pending promotions route. */
    public static void routePromos(@NotNull String url) {
        final String[] arr = StringsKt.split(url, new String[]{"/"}, false, 0).toArray(new String[0]);
        final String promoCode = arr[arr.length - 1];

        AppConstants.pendingCardNumber = "promos";
        AppConstants.pendingOtpCode = promoCode;
    }
}
