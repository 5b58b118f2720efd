package helpers;

import android.content.Context;

/**
 * Keeps what the splash hands over for an item while the menu is stored (StartupTask): the item's data under its id.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static void apply(Context context, String key, String value) {
        context.getSharedPreferences("LoyaltyImpact", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
