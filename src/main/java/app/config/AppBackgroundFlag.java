/*
 * Builds one FlagSettings on FlagUris.getUri() and registers four settings, two longs and two
 * booleans. Only the boolean "measurement.lifecycle.app_in_background_parameter" (default false)
 * is kept as flag, and get unboxes its current value.
 */
package app.config;

import android.net.Uri;

public final class AppBackgroundFlag implements FlagProvider {
    public static final FlagValue flag;

    static {
        Uri uri = FlagUris.getUri();
        FlagSettings settings = new FlagSettings(uri, false, true);
        settings.createLong("measurement.id.lifecycle.app_in_background_parameter", 0L);
        settings.createBoolean("measurement.lifecycle.app_backgrounded_tracking", true);
        flag = (FlagValue) settings.createBoolean("measurement.lifecycle.app_in_background_parameter", false);
        settings.createLong("measurement.id.lifecycle.app_backgrounded_tracking", 0L);
    }

    @Override
    public final boolean get() {
        return ((Boolean) flag.get()).booleanValue();
    }
}
