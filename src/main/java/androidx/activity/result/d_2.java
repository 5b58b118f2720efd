/*
 * Static helpers that fold short call chains into one expression: adding window flags to a dialog,
 * reading a modifier's price, and building strings from pieces.
 */
package androidx.activity.result;

import android.app.Dialog;
import android.view.Window;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

public final class d_2 {

    /**
     * Returns the window it just changed so the caller can keep configuring it; getWindow() must
     * not return null here.
     */
    public static Window c(Dialog dialog, int flags) {
        dialog.getWindow().addFlags(flags);
        return dialog.getWindow();
    }

    public static double d(ModifierItem modifierItem) {
        return modifierItem.getAttributes().getPrice();
    }

    public static String j(StringBuilder sb, String str, char c) {
        return sb.append(str).append(c).toString();
    }

    public static StringBuilder k(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder m(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }
}
