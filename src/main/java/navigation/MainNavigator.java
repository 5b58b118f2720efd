/*
 * Initialises the app configuration for an environment and concept, using the application key
 * stored in the session preferences, or a fixed default when none is stored.
 */
package navigation;

import android.app.Activity;

import app.api.AppConfig;
import app.core.SessionCache;

public final class MainNavigator {
    private MainNavigator() {
    }

    public static void launch(Activity activity, String environment, String conceptKey) {
        String applicationKey = SessionCache.getInstance().preferences.getString("Application_Key", "YOUR_APPLICATION_KEY");
        AppConfig.initialize(activity, environment, applicationKey, conceptKey);
    }
}
