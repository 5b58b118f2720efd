package viewutils;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import app.core.SessionCache;

/** View lookups of the app's view bindings, and the translated texts they show. */
public final class ViewFinder {

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static String getTranslation(Context context, String key) {
        return SessionCache.getInstance().translate(key);
    }
}
