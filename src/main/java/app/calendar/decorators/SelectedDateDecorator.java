/*
 * Highlights one calendar day with the given background and white text. The selected day starts as
 * today, and callers can reassign selectedDate to move the highlight.
 */
package app.calendar.decorators;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;

import java.util.LinkedList;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public final class SelectedDateDecorator implements DayViewDecorator {

    public Drawable drawable;
    /**
     * Setting this to null turns the decorator off, because shouldDecorate then matches no day.
     */
    public CalendarDay selectedDate = CalendarDay.today();

    public SelectedDateDecorator(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final boolean shouldDecorate(CalendarDay date) {
        return selectedDate != null && date.equals(selectedDate);
    }

    @Override
    public final void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(drawable);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.WHITE);
        LinkedList<DayViewFacade.Span> spans = view.spans;
        // If the facade has no span list, the white text is skipped and the day is not marked
        // decorated, even though the background was already set.
        if (spans != null) {
            spans.add(new DayViewFacade.Span(span));
            view.decorated = true;
        }
    }
}
