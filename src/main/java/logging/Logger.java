/*
 * Gated logging: the static enabled switch silences all output, and log sends ERROR to Log.e,
 * WARNING to Log.w and any other level, including null, to Log.i.
 */
package logging;

import android.util.Log;

import app.core.LogLevel;

public final class Logger {
    public static final String TAG = "Logger";
    public static boolean enabled = true;

    public static void error(String tag, String message, Throwable throwable) {
        if (enabled) {
            Log.e(tag, message, throwable);
        }
    }

    public static void log(String message, LogLevel level, Throwable throwable) {
        if (!enabled) {
            return;
        }
        if (level == LogLevel.ERROR) {
            Log.e(TAG, message, throwable);
        } else if (level == LogLevel.WARNING) {
            Log.w(TAG, message, throwable);
        } else {
            Log.i(TAG, message, throwable);
        }
    }
}
