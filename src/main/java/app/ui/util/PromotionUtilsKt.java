/*
 * Checks for a fractional part in a number and for whether every promotion rule in a list is met.
 */
package app.ui.util;

import com.ixravel.solosdk.api.models.objects.PromotionRules;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PromotionUtilsKt {

    /**
     * Takes the remainder by 1, so 2.5 gives true and 3.0 gives false. NaN and infinities give
     * NaN, so they also return true.
     */
    public static final boolean hasFraction(double d) {
        return !(d % 1.0 == 0.0);
    }

    /**
     * Counts the met rules and compares the count with the size, so an empty list returns true.
     */
    public static final boolean allPromotionsMet(@NotNull List<PromotionRules> list) {
        int i = 0;
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            if (list.get(i2).isMet()) {
                i++;
            }
        }
        return i == list.size();
    }
}
