/*
 * Paints a background on calendar days that fall strictly between today and a date a given number
 * of days ahead. Both bounds are fixed when the decorator is constructed.
 */
package app.calendar.decorators;

import android.graphics.drawable.Drawable;

import java.util.Calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public final class UpcomingDatesDecorator implements DayViewDecorator {

    public final Drawable drawable;
    public CalendarDay startDate;
    public CalendarDay endDate;

    public UpcomingDatesDecorator(Drawable drawable, int range) {
        this.drawable = drawable;
        this.startDate = CalendarDay.today();

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, range);

        int year, month, day;

        year = calendar.get(Calendar.YEAR);
        // The +1 turns Calendar's 0-based month into the 1-based month passed to CalendarDay, so
        // Calendar's 2 becomes 3.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DATE);

        endDate = new CalendarDay(year, month, day);
    }

    @Override
    public final boolean shouldDecorate(CalendarDay date) {
        // Both comparisons are strict, so today and the end date stay undecorated. With range 3
        // and today the 10th, only the 11th and 12th match.
        return startDate != null && (date.isAfter(startDate) && date.isBefore(endDate));
    }

    @Override
    public final void decorate(DayViewFacade view) {
         view.setBackgroundDrawable(drawable);
    }
}
