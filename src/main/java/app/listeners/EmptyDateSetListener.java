/*
 * Stateless date-set callback whose onDateSet reads one constant and returns, so picking a date
 * has no effect through it. INSTANCE is the shared copy.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ixravel.account.views.EditProfileActivity;

public final class EmptyDateSetListener implements DatePickerDialog.OnDateSetListener {
    public static final EmptyDateSetListener INSTANCE = new EmptyDateSetListener();

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int DEFAULT_VALUE = EditProfileActivity.DEFAULT_VALUE;
    }
}
