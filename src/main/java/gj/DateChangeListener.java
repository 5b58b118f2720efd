/*
 * Picker callback that copies the picker's current date into the step-one activity's selectedDate
 * field on every change, so that field follows the picker.
 */
package gj;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;

public final class DateChangeListener implements SingleDateAndTimePicker.OnDateChangedListener {
    public final PreMadeStep1Activity activity;

    public DateChangeListener(PreMadeStep1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateChanged() {
        activity.selectedDate = activity.datePicker.getDate();
    }
}
