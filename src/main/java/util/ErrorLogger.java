/*
 * Date formatting helpers: times as h:mm a in English, days as EEE, MMM d in the device locale,
 * and a combined schedule string.
 */
package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ErrorLogger {

    public static String formatTime(Date date) {
        return new SimpleDateFormat("h:mm a", Locale.ENGLISH).format(date);
    }

    public static String formatDate(Date date) {
        return date == null ? null : formatTime(date);
    }

    public static String formatDay(String day) {
        // A null day, or one that does not parse as yyyy-MM-dd, formats today's date instead.
        Date date = new Date();
        if (day != null) {
            try {
                date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(day);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return new SimpleDateFormat("EEE, MMM d", Locale.getDefault()).format(date);
    }

    public static String formatScheduleText(String schedule) {
        try {
            // Parses the date and time in English, then prints the day in the device locale
            // followed by the English time. Text that does not parse is returned unchanged.
            Date date = new SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.ENGLISH).parse(schedule);
            return new SimpleDateFormat("EEE, MMM d", Locale.getDefault()).format(date) + " " + formatTime(date);
        } catch (ParseException e) {
            return schedule;
        }
    }
}
