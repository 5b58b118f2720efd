/*
 * Static logging and date helpers: the log variants write one error line under the "ErrorLogger"
 * tag, and the date methods read or convert "yyyy-MM-dd HH:mm:ss" text.
 */
package logging;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class ErrorLogger {
    public static final String TAG = "ErrorLogger";

    public static void log(Object error) {
        // String.valueOf turns a null error into the text "null" rather than failing.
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

    public static long parseDateMillis(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // The text is read as UTC; input that does not match the pattern returns 0L.
            return format.parse(date).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    public static long parseTime(String date) {
        return parseDateMillis(date);
    }

    public static String formatDate(String date) {
        // Delegates to a different class with the same simple name in the util package.
        return util.ErrorLogger.formatScheduleText(date);
    }

    public static String encode(String localTime) {
        SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // Parses in the device's default time zone and reformats in UTC; unparseable input
            // comes back unchanged.
            return utc.format(local.parse(localTime));
        } catch (ParseException e) {
            return localTime;
        }
    }
}
