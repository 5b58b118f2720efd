/*
 * Splits the calendar into pages of one week each. WeekRange maps every pager position to the
 * first day of a week, counting from the week that contains the minimum date, and each page is a
 * WeekView built from that day. Both the range and the pages read the view's first day of week at
 * the time they are created. Positions and pages therefore line up only while that setting stays
 * the same as it was when the range was built.
 */
package calendar.week;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.WeekFields;

public final class WeekPagerAdapter extends PagerAdapterBase {

    public WeekPagerAdapter(MaterialCalendarView view) {
        super(view);
    }

    @Override
    public final PagerRange createRange(CalendarDay minDate, CalendarDay maxDate) {
        // The range moves minDate back to the start of its week, so every position counts whole
        // weeks.
        return new WeekRange(minDate, maxDate, this.calendarView.getFirstDayOfWeek());
    }

    @Override
    public final CalendarPage createPage(int position) {
        return new WeekView(calendarView, getPageDate(position), calendarView.getFirstDayOfWeek(), showOtherDates);
    }

    @Override
    public final boolean isViewFromAdapter(Object obj) {
        return obj instanceof WeekView;
    }

    @Override
    public final int getPageIndex(CalendarPage currentPage) {
        CalendarDay anchor = ((WeekView) currentPage).anchorDay;
        return PageIndexes.indexOf(anchor);
    }

    public static final class WeekRange implements PagerRange {
        public final CalendarDay startDate;
        public final int weekCount;
        public final DayOfWeek firstDayOfWeek;

        public WeekRange(CalendarDay minDate, CalendarDay maxDate, DayOfWeek firstDayOfWeek) {
            this.firstDayOfWeek = firstDayOfWeek;
            // The minimal-days value of 1 does not matter here, because only the localized
            // day-of-week field is used. With it, value 1 always means the configured first day.
            // Example: if the first day is Sunday and minDate is Wednesday the 10th, startDate
            // becomes Sunday the 7th.
            final WeekFields weekFields = WeekFields.of(firstDayOfWeek, 1);
            this.startDate = CalendarDay.from(minDate.date.with(weekFields.dayOfWeek(), 1L));
            // When maxDate falls in the same week as minDate, indexOf returns 0 and the range
            // holds one page.
            this.weekCount = indexOf(maxDate) + 1;
        }

        @Override
        public final int indexOf(CalendarDay day) {
            WeekFields weekFields = WeekFields.of(firstDayOfWeek, 1);
            // Moving the day to its week start first means WEEKS.between sees an exact multiple of
            // seven days. Example: startDate Sunday the 7th and day Tuesday the 16th gives Sunday
            // the 14th, which is index 1. Days before startDate give negative indexes.
            LocalDate d = day.date.with(weekFields.dayOfWeek(), 1L);
            return (int) ChronoUnit.WEEKS.between(this.startDate.date, d);
        }

        @Override
        public final CalendarDay getItem(int position) {
            // This is the inverse of indexOf for positions from 0 to weekCount minus 1.
            return CalendarDay.from(this.startDate.date.plusWeeks(position));
        }

        @Override
        public final int getCount() {
            return this.weekCount;
        }
    }
}
