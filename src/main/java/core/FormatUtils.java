/*
 * Static methods that forward to StringUtils2 for price formatting, image URL resolution and digit
 * localization. Both price methods return the same formatted value, one typed as CharSequence.
 */
package core;

import android.text.SpannedString;

import app.core.StringUtils2;

public final class FormatUtils {

    public static CharSequence getFormattedPrice(double price) {
        return StringUtils2.formatPrice(price);
    }

    public static SpannedString formatPrice(double price) {
        return StringUtils2.formatPrice(price);
    }

    public static String getImageUrl(String url) {
        return StringUtils2.resolveImageUrl(url);
    }

    public static String localizeDigits(String text) {
        return StringUtils2.localizeDigits(text);
    }
}
