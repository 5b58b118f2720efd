/*
 * Static helpers for string building, sizes-modifier traversal, writing a modifier id into JSON,
 * and null-checked translation with a fallback.
 */
package android.support.v4.media;

import android.widget.TextView;
import app.core.SessionCache;
import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class e {

    public static String d(StringBuilder sb, String str, String str2, String str3) {
        // Example: appending "a", "b", "c" to a builder already holding "x" returns "xabc".
        return sb.append(str).append(str2).append(str3).toString();
    }

    public static StringBuilder g(String str) {
        return new StringBuilder(str);
    }

    public static Iterator<ModifierItem> i(MenuItem menuItem) {
        // Walks the same sizes modifier list that a_2.a indexes into.
        return menuItem.getSizes().getModifierItems().iterator();
    }

    /**
     * Two unrelated results: it writes the modifier id into json as a side effect, then returns
     * the menu item's promo flag.
     */
    public static boolean k(ModifierItem modifierItem, JsonObject json, String idKey, MenuItem menuItem) {
        json.addProperty(idKey, modifierItem.getId());
        return menuItem.isPromo();
    }

    public static String l(String key, String defaultValue, String expression) {
        String translated = SessionCache.getInstance().translateWithDefault(key, defaultValue);
        // expression only supplies the exception message; a null translation makes Intrinsics
        // throw NullPointerException instead of returning.
        Intrinsics.checkNotNullExpressionValue(translated, expression);
        return translated;
    }
}
