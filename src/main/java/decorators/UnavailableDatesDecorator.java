/*
 * Gives calendar days outside a booking window a drawable background: days before today and days
 * more than allowedDays after today.
 */
package decorators;

import android.graphics.drawable.Drawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import org.threeten.bp.LocalDate;

public final class UnavailableDatesDecorator implements DayViewDecorator {

    public final Drawable drawable;
    public final int allowedDays;

    public UnavailableDatesDecorator(Drawable drawable, int allowedDays) {
        this.drawable = drawable;
        this.allowedDays = allowedDays;
    }

    @Override
    public final boolean shouldDecorate(CalendarDay day) {
        LocalDate today = LocalDate.now();
        // With allowedDays 7, today through today plus 7 stay plain and today plus 8 is marked. A
        // negative value marks every day, today included. Today is re-read on each call.
        return day.getDate().isBefore(today) || day.getDate().isAfter(today.plusDays(allowedDays));
    }

    @Override
    public final void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(drawable);
    }
}
