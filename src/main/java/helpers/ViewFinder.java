/*
 * Saves one string under a key in the private "LoyaltyImpact" preferences, written asynchronously
 * by apply().
 */
package helpers;

import android.content.Context;

public final class ViewFinder {

    private ViewFinder() {
    }

    public static void apply(Context context, String key, String value) {
        context.getSharedPreferences("LoyaltyImpact", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
