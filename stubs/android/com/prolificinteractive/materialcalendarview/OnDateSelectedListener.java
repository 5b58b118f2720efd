package com.prolificinteractive.materialcalendarview;

/** Stand-in for MaterialCalendarView 2.x's OnDateSelectedListener (see MaterialCalendarView). */
public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
