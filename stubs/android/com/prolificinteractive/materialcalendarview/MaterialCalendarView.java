/**
 * Stand-in for MaterialCalendarView 2.x (JitPack only; the served 1.4.x has the older Date API and the support
 * library): draws no month grid, but keeps the selected day, the minimum and maximum days of its state, the
 * decorators and the display options. {@code onDateClicked} is a tap on a day: inside the range it selects the day
 * and tells the OnDateSelectedListener, as the widget does.
 */

package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {

    public static final int SHOW_DEFAULTS = 4;

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private OnDateSelectedListener listener;
    private CalendarDay selectedDate;
    private State state = new State(new StateBuilder());
    public int showOtherDates = SHOW_DEFAULTS;
    public int leftArrow;
    public int rightArrow;
    public int dateTextAppearance;
    public int headerTextAppearance;
    public int weekDayTextAppearance;
    public WeekDayFormatter weekDayFormatter;

    public MaterialCalendarView(Context context) {
        super(context);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public class State {
        public final CalendarDay minDate;
        public final CalendarDay maxDate;

        State(StateBuilder builder) {
            this.minDate = builder.minDate;
            this.maxDate = builder.maxDate;
        }

        public StateBuilder edit() {
            StateBuilder builder = new StateBuilder();
            builder.minDate = minDate;
            builder.maxDate = maxDate;
            return builder;
        }
    }

    public class StateBuilder {
        private CalendarDay minDate;
        private CalendarDay maxDate;

        public StateBuilder setMinimumDate(CalendarDay minDate) {
            this.minDate = minDate;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        public void commit() {
            state = new State(this);
        }
    }

    public State state() {
        return state;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedDate(LocalDate date) {
        selectedDate = date == null ? null : CalendarDay.from(date);
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    /** A tap on the day: ignored outside the minimum and maximum days. */
    public void onDateClicked(CalendarDay day) {
        if (state.minDate != null && day.isBefore(state.minDate) || state.maxDate != null && day.isAfter(state.maxDate)) {
            return;
        }
        selectedDate = day;
        if (listener != null) {
            listener.onDateSelected(this, day, true);
        }
    }

    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
    }

    /**
     * Here the arrow and text-appearance setters only keep the resource ids in public fields. The
     * library applies them to its buttons and text.
     */
    public void setLeftArrow(int icon) {
        leftArrow = icon;
    }

    public void setRightArrow(int icon) {
        rightArrow = icon;
    }

    public void setDateTextAppearance(int resourceId) {
        dateTextAppearance = resourceId;
    }

    public void setHeaderTextAppearance(int resourceId) {
        headerTextAppearance = resourceId;
    }

    public void setWeekDayTextAppearance(int resourceId) {
        weekDayTextAppearance = resourceId;
    }

    public void setWeekDayFormatter(WeekDayFormatter formatter) {
        weekDayFormatter = formatter;
    }

    /**
     * Always gives the default locale's first day here. The library instead returns the first day
     * set through its state builder, which this StateBuilder cannot set.
     */
    public DayOfWeek getFirstDayOfWeek() {
        return WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
    }

    public void addDecorators(Collection<? extends DayViewDecorator> decorators) {
        this.decorators.addAll(decorators);
        invalidateDecorators();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        addDecorators(Arrays.asList(decorators));
    }

    /**
     * Only asks for a redraw here. The library re-applies the decorators to its day views, but
     * this stub never applies the listed decorators.
     */
    public void invalidateDecorators() {
        invalidate();
    }
}
