/*
 * Static pass-throughs to the AndroidX ViewBindings and Butter Knife view lookup helpers, plus a
 * translation lookup through the session cache.
 */
package viewutils;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import app.core.SessionCache;

public final class ViewFinder {

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Butter Knife's required lookup throws when the id is not found and uses who in its message.
     * findChildViewById returns null instead.
     */
    public static View findRequiredView(View source, int id, String who) {
        return butterknife.internal.Utils.findRequiredView(source, id, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.castView(view, id, who, cls);
    }

    public static String getTranslation(Context context, String key) {
        return SessionCache.getInstance().translate(key);
    }
}
