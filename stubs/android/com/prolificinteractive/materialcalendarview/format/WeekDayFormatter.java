package com.prolificinteractive.materialcalendarview.format;

import org.threeten.bp.DayOfWeek;

/** Stand-in for MaterialCalendarView 2.x's WeekDayFormatter (see MaterialCalendarView). */
public interface WeekDayFormatter {
    CharSequence format(DayOfWeek dayOfWeek);
}
