/*
 * Static helpers over menu models, strings and preferences. They index or iterate a menu item's
 * sizes or fries modifiers, concatenate values, and store one string preference.
 */
package android.support.v4.media;

import android.content.SharedPreferences;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import java.util.Iterator;

public final class a_2 {

    public static ModifierItem a(MenuItem menuItem, int index) {
        // The index must lie within the sizes modifier list, or List.get throws
        // IndexOutOfBoundsException.
        return menuItem.getSizes().getModifierItems().get(index);
    }

    /**
     * Example: d("a", 1, "b", 2) returns "a1b2".
     */
    public static String d(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    public static String e(StringBuilder sb, String str, String str2) {
        return sb.append(str).append(str2).toString();
    }

    public static Iterator<ModifierItem> f(MenuItem menuItem) {
        return menuItem.getFries().getModifierItems().iterator();
    }

    public static void g(SharedPreferences prefs, String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // apply makes the value visible in memory at once but writes it to disk asynchronously.
        editor.apply();
    }

}
