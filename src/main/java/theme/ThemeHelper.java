/*
 * Sets an activity's theme: the application's manifest theme when requested and non-zero,
 * otherwise Holo Light.
 */
package theme;

import android.app.Activity;

public final class ThemeHelper {
    public static void applyTheme(Activity activity, boolean useApplicationTheme) {
        activity.setTheme((!useApplicationTheme || activity.getApplicationInfo().theme == 0) ? android.R.style.Theme_Holo_Light : activity.getApplicationInfo().theme);
    }
}
