package com.prolificinteractive.materialcalendarview;

/** Stand-in for MaterialCalendarView 2.x's DayViewDecorator (see MaterialCalendarView). */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
