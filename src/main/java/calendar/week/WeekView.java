/*
 * Draws one week as a calendar page: it adds seven days in a row starting from the first shown day
 * and treats every day as visible. It asks for two rows when other dates are shown and one row
 * otherwise.
 */
package calendar.week;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Collection;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

public final class WeekView extends CalendarPage {

    public WeekView(MaterialCalendarView view, CalendarDay firstViewDay, DayOfWeek firstDayOfWeek,
                    boolean showOtherDates) {
        super(view, firstViewDay, firstDayOfWeek, showOtherDates);
    }

    @Override
    public final void collectDays(Collection<DayView> container, LocalDate firstViewDay) {
        // firstViewDay moves forward one day after each add, so the page covers that day through
        // six days later.
        for (int i = 0; i < 7; i++, firstViewDay = firstViewDay.plusDays(1L)) {
            addDay(container, firstViewDay);
        }
    }

    @Override
    public final int getRowCount() {
        return showOtherDates ? 2 : 1;
    }

    @Override
    public final boolean isDayVisible(CalendarDay day) {
        return true;
    }
}
