/*
 * Static helpers that fold short call chains into one expression: integer scaling, counting or
 * iterating a menu item's modifiers, inflating a layout, sizing a dialog window, and joining
 * strings.
 */
package androidx.recyclerview.widget;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import java.util.Iterator;

public final class m_2 {

    /**
     * Multiplies before dividing, and the division truncates, e.g. b(7, 3, 2, 1) = 21 / 2 + 1 =
     * 11; i * i2 can overflow int.
     */
    public static int b(int i, int i2, int i3, int i4) {
        return ((i * i2) / i3) + i4;
    }

    public static int c(MenuItem menuItem) {
        return menuItem.getSizes().getModifierItems().size();
    }

    public static View d(ViewGroup viewGroup, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(layout, root, attachToRoot);
    }

    public static Window e(Dialog dialog, int width, int height) {
        dialog.getWindow().setLayout(width, height);
        return dialog.getWindow();
    }

    public static String f(String str, int i, String str2) {
        return str + i + str2;
    }

    public static String h(StringBuilder sb, boolean z, char c) {
        return sb.append(z).append(c).toString();
    }

    public static Iterator<ModifierItem> j(MenuItem menuItem) {
        return menuItem.getDrinks().getModifierItems().iterator();
    }
}
