package app.listeners;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;

import com.ixravel.account.views.EditProfileActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Click listener for a date picker dialog's button. Reads the picker's selected
 * year/month/day into the captured {@link Calendar}, formats the result as MM/dd/yy, and
 * writes it into the date-of-birth field with a black text color.
 */
public final class DateOfBirthConfirmListener implements DialogInterface.OnClickListener {

    /**
     * Activity whose dateOfBirth field receives the formatted date.
     */
    public final EditProfileActivity activity;
    public final DatePickerDialog datePicker;
    public final Calendar calendar;

    public DateOfBirthConfirmListener(EditProfileActivity activity, DatePickerDialog datePicker, Calendar calendar) {
        this.activity = activity;
        this.datePicker = datePicker;
        this.calendar = calendar;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int DEFAULT_VALUE = EditProfileActivity.DEFAULT_VALUE;
        int year = datePicker.getDatePicker().getYear();
        int month = datePicker.getDatePicker().getMonth();
        int day = datePicker.getDatePicker().getDayOfMonth();
        // Only year, month and day are overwritten; the calendar's time-of-day fields keep their
        // earlier values. DatePicker months are zero-based like Calendar.MONTH, so no offset is
        // needed.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // Two-digit year, e.g. 7 March 1990 is shown as "03/07/90".
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yy", Locale.getDefault());
        // Black is set together with the text, so the field shows the chosen date in black.
        activity.dateOfBirth.setTextColor(Color.BLACK);
        activity.dateOfBirth.setText(format.format(calendar.getTime()));
        dialog.dismiss();
    }
}
