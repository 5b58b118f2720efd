/*
 * Static helpers for modifier quantity arithmetic, string joining and environment URL checks.
 */
package androidx.activity;

import com.ixravel.solosdk.api.models.objects.ModifierItem;
import config.EnvironmentConfig;
import kotlin.jvm.internal.Intrinsics;

public final class i_2 {

    public static int a(ModifierItem modifierItem, int count) {
        // Adds count to the stored quantity. For example, quantity 2 and count 3 give 5.
        return modifierItem.getAttributes().getQuantity() + count;
    }

    public static String d(String str, String str2) {
        return str + str2;
    }

    public static boolean j(String expression, String environment) {
        String environmentUrl = EnvironmentConfig.getEnvironmentUrl();
        Intrinsics.checkNotNullExpressionValue(environmentUrl, expression);
        // This is a plain substring test on the configured URL. expression only labels the
        // NullPointerException thrown when the URL is null.
        return environmentUrl.contains(environment);
    }
}
