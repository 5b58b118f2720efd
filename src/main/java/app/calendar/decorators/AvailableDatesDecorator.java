/*
 * Gives every calendar day the available-dates background as its selection drawable. The drawable
 * is loaded once from the activity's resources when the decorator is built.
 */
package app.calendar.decorators;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.bakkar.android.R;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public final class AvailableDatesDecorator implements DayViewDecorator {

    public final Drawable drawable;

    public AvailableDatesDecorator(Activity activity) {
        drawable = activity.getResources().getDrawable(R.drawable.background_available_dates);
    }

    @Override
    public final boolean shouldDecorate(CalendarDay date) {
        // Returning true applies this decoration to every day shown, whatever its date.
        return true;
    }

    @Override
    public final void decorate(DayViewFacade view) {
        // The drawable is fixed at construction, so a null lookup result shows up here on each
        // decorate call rather than in the constructor.
        if (drawable == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        // Sets the selection drawable and marks the day as decorated
        view.selectionDrawable = drawable;
        view.decorated = true;
    }
}
