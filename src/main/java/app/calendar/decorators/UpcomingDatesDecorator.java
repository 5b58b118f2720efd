package app.calendar.decorators;

import android.graphics.drawable.Drawable;

import java.util.Calendar;

import calendar.week.CalendarDate;
import calendar.week.DateDecorator;
import calendar.week.DayViewFacade;

public final class UpcomingDatesDecorator implements DateDecorator {

    public final Drawable drawable;
    public CalendarDate startDate;
    public CalendarDate endDate;

    public UpcomingDatesDecorator(Drawable drawable, int range) {
        this.drawable = drawable;
        this.startDate = CalendarDate.today();

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, range);

        int year, month, day;

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DATE);

        endDate = new CalendarDate(year, month, day);
    }

    @Override
    public final boolean shouldDecorate(CalendarDate date) {
        return startDate != null && (date.isAfter(startDate) || date.isBefore(endDate));
    }

    @Override
    public final void decorate(DayViewFacade view) {
         view.setBackgroundDrawable(drawable);
    }
}
