package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Day and time texts of a scheduled order (the picked day is kept as "yyyy-MM-dd"). */
public final class ErrorLogger {

    /** "7:30 PM", the form the schedule's day and time are parsed back from. */
    public static String formatTime(Date date) {
        return new SimpleDateFormat("h:mm a", Locale.ENGLISH).format(date);
    }

    /** "yyyy-MM-dd" of the picked date. */
    public static String formatDate(Date date) {
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
    }

    /** "Sun, Mar 3" of a "yyyy-MM-dd" day; today when none was picked. */
    public static String formatDay(String day) {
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

    /** "Sun, Mar 3 7:30 PM" of the schedule's "yyyy-MM-dd h:mm a"; the text itself when it is not in that form. */
    public static String formatScheduleText(String schedule) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.ENGLISH).parse(schedule);
            return new SimpleDateFormat("EEE, MMM d", Locale.getDefault()).format(date) + " " + formatTime(date);
        } catch (ParseException e) {
            return schedule;
        }
    }
}
