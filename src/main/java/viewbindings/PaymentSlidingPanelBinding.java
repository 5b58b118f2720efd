/*
 * Holds the views of a payment sliding panel: a scroll view root, a bottom sliding layout with a
 * drag frame, a calendar card and calendar, a date and time picker, day and time labels, a title,
 * and cancel and confirm controls. It performs no inflation or lookup, so the caller must pass
 * every view in.
 */
package viewbindings;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.button.MaterialButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class PaymentSlidingPanelBinding {
    public final NestedScrollView root;
    public final LinearLayout bottomSlidingLayout;
    public final CardView calendarCard;
    public final MaterialCalendarView calendarView;
    public final AppCompatTextView cancelButton;
    public final MaterialButton confirmButton;
    public final SingleDateAndTimePicker datePicker;
    public final FrameLayout drag;
    /**
     * Has the same type as root and is set separately, so passing the two in swapped order is not
     * caught by the compiler.
     */
    public final NestedScrollView paymentScrollView;
    public final AppCompatTextView pickADayLabel;
    public final AppCompatTextView pickATimeLabel;
    public final AppCompatTextView slidingTitle;

    /**
     * Parameters follow the field order. Four of them are text views, so a swap among those
     * compiles silently.
     */
    public PaymentSlidingPanelBinding(NestedScrollView root, LinearLayout bottomSlidingLayout, CardView calendarCard, MaterialCalendarView calendarView, AppCompatTextView cancelButton, MaterialButton confirmButton, SingleDateAndTimePicker datePicker, FrameLayout drag, NestedScrollView paymentScrollView, AppCompatTextView pickADayLabel, AppCompatTextView pickATimeLabel, AppCompatTextView slidingTitle) {
        this.root = root;
        this.bottomSlidingLayout = bottomSlidingLayout;
        this.calendarCard = calendarCard;
        this.calendarView = calendarView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.datePicker = datePicker;
        this.drag = drag;
        this.paymentScrollView = paymentScrollView;
        this.pickADayLabel = pickADayLabel;
        this.pickATimeLabel = pickATimeLabel;
        this.slidingTitle = slidingTitle;
    }
}
