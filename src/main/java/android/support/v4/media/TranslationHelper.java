/*
 * Turns translation keys into TextView text by asking the shared SessionCache singleton and
 * writing its answer straight into the view.
 */
package android.support.v4.media;

import android.widget.TextView;

import app.core.SessionCache;

public final class TranslationHelper {

    /**
     * This overload lets SessionCache substitute defaultValue when it has no entry for the key.
     */
    public static void setTranslatedText(String key, String defaultValue, TextView view) {
        view.setText(SessionCache.getInstance().translateWithDefault(key, defaultValue));
    }

    public static void setTranslatedText(String key, TextView view) {
        view.setText(SessionCache.getInstance().translate(key));
    }
}
