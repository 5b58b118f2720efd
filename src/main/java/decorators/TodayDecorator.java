/*
 * Makes the current day's number bold in a MaterialCalendarView: the calendar asks shouldDecorate
 * about each day and applies decorate to those that match.
 */
package decorators;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.style.StyleSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public final class TodayDecorator implements DayViewDecorator {

    public final Activity activity;

    public TodayDecorator(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldDecorate(CalendarDay day) {
        // Compares against CalendarDay.today() on every call, so the bolded day follows the clock.
        return day.equals(CalendarDay.today());
    }

    @Override
    public final void decorate(DayViewFacade view) {
        view.spans.add(new DayViewFacade.Span(new StyleSpan(Typeface.BOLD)));
        view.decorated = true;
    }
}
