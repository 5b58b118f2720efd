/**
 * Stand-in for MaterialCalendarView 2.x's DayViewFacade (see MaterialCalendarView): what decorators set on a day.
 * Its fields are open, as the app's decorators (inlined from the library) write them directly.
 */

package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.LinkedList;

public class DayViewFacade {
    public Drawable backgroundDrawable;
    public Drawable selectionDrawable;
    public final LinkedList<Span> spans = new LinkedList<>();
    public boolean decorated;

    public static class Span {
        public final Object span;

        public Span(Object span) {
            this.span = span;
        }
    }

    public void setBackgroundDrawable(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        backgroundDrawable = drawable;
        decorated = true;
    }
}
