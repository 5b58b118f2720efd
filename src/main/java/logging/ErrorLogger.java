package logging;

import android.util.Log;

/**
 * Logs the errors that API callbacks and presenters receive.
 */
public final class ErrorLogger {
    public static final String TAG = "ErrorLogger";

    public static void log(Object error) {
        Log.e(TAG, String.valueOf(error));
    }

    public static void logError(Object error) {
        log(error);
    }

    public static void logObject(Object error) {
        log(error);
    }

    public static void report(Object error) {
        log(error);
    }

    public static void logThrowable(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
