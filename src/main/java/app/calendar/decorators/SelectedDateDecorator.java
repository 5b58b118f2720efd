package app.calendar.decorators;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;

import java.util.LinkedList;

import calendar.week.CalendarDate;
import calendar.week.DateDecorator;
import calendar.week.DayViewFacade;

public final class SelectedDateDecorator implements DateDecorator {

    public Drawable drawable;
    public CalendarDate selectedDate = CalendarDate.today();

    public SelectedDateDecorator(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final boolean shouldDecorate(CalendarDate date) {
        return selectedDate != null && date.equals(selectedDate);
    }

    @Override
    public final void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(drawable);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.WHITE);
        LinkedList<DayViewFacade.Span> spans = view.spans;
        if (spans != null) {
            spans.add(new DayViewFacade.Span(span));
            view.decorated = true;
        }
    }
}
