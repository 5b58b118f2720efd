/*
 * Adds swipe-to-reveal rows and tap handling to a RecyclerView as an item touch listener.
 * onInterceptTouchEvent records the down point and row, and it claims the gesture only for a
 * mostly horizontal drag past the touch slop. onTouchEvent then slides that row's foreground view
 * within the combined width of its right-side option views, and on release it snaps the row open
 * or shut. Short taps go through tap, which either hits an open row's options, closes the open
 * row, or reports a left-side button. The single open row is tracked in openRow.
 */
package recycler;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class SwipeController implements RecyclerView.OnItemTouchListener {

    public interface SwipeListener {
        void onButtonClick(int viewId, int position);

        void onClosed();
    }

    public interface SwipeOptionListener {
        void onSwipeOptionClicked(int viewId, int position);
    }

    public interface SwipeHost {
        void onSwipeEnabled();
    }

    public final Activity activity;
    public final RecyclerView recyclerView;
    public final boolean rtl;
    /**
     * Must be true, with listener set, for taps on leftIds buttons to be reported; it has no
     * effect on option taps in an open row.
     */
    public boolean clickable;
    /**
     * Controls only whether a drag may start; while it is false, no gesture is claimed as a swipe.
     */
    public boolean swipeable;
    /**
     * Child view ids looked up inside each row. leftIds are buttons reported to listener on tap.
     * rightIds are the options revealed by a swipe, and their summed widths set how far the
     * foreground can slide.
     */
    public List<Integer> leftIds = new ArrayList<>();
    public List<Integer> rightIds = new ArrayList<>();
    public SwipeListener listener;
    public SwipeOptionListener actionHandler;
    /**
     * Id of the view inside each row that slides; close also resets it.
     */
    public int foregroundId;
    public int backgroundId;

    /**
     * Distance in pixels a pointer must move before a gesture counts as a drag, taken from the
     * platform view configuration.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * downRow is the child under the last down event, and openRow is the row left fully open, or
     * null when none is.
     */
    private View downRow;
    private View openRow;
    /**
     * True from the move that claims the gesture until release or cancel; onTouchEvent ignores all
     * events while it is false.
     */
    private boolean swiping;

    public SwipeController(Activity activity, RecyclerView recyclerView, String languageCode) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        // Only the exact code "ar-sa" turns on right-to-left mode, in which rows slide right
        // instead of left; any other value, null included, keeps left sliding.
        this.rtl = "ar-sa".equals(languageCode);
        this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // findChildViewUnder gives null when the touch lands outside every row, and a null
                // downRow later blocks both swiping and tapping for that gesture.
                downRow = view.findChildViewUnder(downX, downY);
                swiping = false;
                return false;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - downX;
                // Claims the gesture only when swiping is allowed, a row was hit, and the
                // horizontal movement both exceeds the slop and beats the vertical one, so
                // vertical scrolls still reach the list. Example with a slop of 8: a move of dx 12
                // and dy 5 is claimed, but dx 12 and dy 15 is not.
                if (swipeable && downRow != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    swiping = true;
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_UP:
                // A release within the slop horizontally counts as a tap, whatever the vertical
                // movement; downRow is cleared afterwards.
                if (downRow != null && Math.abs(event.getX() - downX) <= touchSlop) {
                    tap(view, event);
                    downRow = null;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent event) {
        if (!swiping || downRow == null) return;
        View foreground = downRow.findViewById(foregroundId);
        float reach = optionsWidth(downRow);
        // The drag is measured from the down point. For a row that is already open, the open
        // offset is added, so the drag continues from where the foreground sits. Example in
        // left-to-right mode with reach 200: an open row dragged 50 px right gives dx = 50 - 200 =
        // -150.
        float dx = event.getX() - downX + (downRow == openRow ? (rtl ? reach : -reach) : 0);
        // Clamps the offset to the options area: between -reach and 0 normally, or between 0 and
        // reach in right-to-left mode. Continuing the example, -150 stays -150, while a 300 px
        // drag right gives 100, which clamps to 0.
        float translation = rtl ? Math.max(0, Math.min(reach, dx)) : Math.min(0, Math.max(-reach, dx));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                foreground.setTranslationX(translation);
                return;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing past half the options width snaps the row fully open, closing any
                // other open row first; otherwise the row snaps shut. With reach 200, -150 opens
                // and -80 closes. When no right option is found, reach is 0 and a release always
                // closes the row.
                if (Math.abs(translation) > reach / 2) {
                    if (openRow != null && openRow != downRow) close(openRow);
                    foreground.setTranslationX(rtl ? reach : -reach);
                    openRow = downRow;
                } else {
                    close(downRow);
                }
                swiping = false;
                return;
            default:
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void tap(RecyclerView view, MotionEvent event) {
        // With a row open, a tap on one of its right options closes it and reports the option to
        // actionHandler. Any other tap only closes the open row and reports no left button. With
        // no row open, left buttons are reported only when clickable is true and listener is set.
        int position = view.getChildAdapterPosition(downRow);
        // A row that no longer has an adapter position gets no tap handling at all.
        if (position == RecyclerView.NO_POSITION) return;
        if (openRow != null) {
            if (openRow == downRow && actionHandler != null) {
                for (int id : rightIds) {
                    if (hit(downRow.findViewById(id), event)) {
                        // Closes before reporting, so by the time the handler runs, openRow is
                        // already cleared and onClosed has fired.
                        close(openRow);
                        actionHandler.onSwipeOptionClicked(id, position);
                        return;
                    }
                }
            }
            close(openRow);
            return;
        }
        if (!clickable || listener == null) return;
        for (int id : leftIds) {
            if (hit(downRow.findViewById(id), event)) {
                listener.onButtonClick(id, position);
                return;
            }
        }
    }

    private void close(View row) {
        // Resets the foreground to its rest position. openRow is cleared and listener notified
        // only when this row is the open one, so closing a row that was merely being dragged sends
        // no onClosed.
        View foreground = row.findViewById(foregroundId);
        if (foreground != null) foreground.setTranslationX(0);
        if (row == openRow) {
            openRow = null;
            if (listener != null) listener.onClosed();
        }
    }

    /**
     * Sums the current widths of the right option views found in the row; ids with no matching
     * view add nothing. Example: options 96 px and 104 px wide give a reach of 200.
     */
    private float optionsWidth(View row) {
        int width = 0;
        for (int id : rightIds) {
            View option = row.findViewById(id);
            if (option != null) width += option.getWidth();
        }
        return width;
    }

    private boolean hit(View view, MotionEvent event) {
        // Missing or not-visible views never count as hit.
        if (view == null || view.getVisibility() != View.VISIBLE) return false;
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        int[] list = new int[2];
        recyclerView.getLocationOnScreen(list);
        // Tests the view's global visible rectangle first against the raw touch point. Failing
        // that, it tests against the list-local touch point shifted by the list's on-screen
        // position, so the tap matches under either coordinate reading.
        return bounds.contains((int) event.getRawX(), (int) event.getRawY())
                || bounds.contains(list[0] + (int) event.getX(), list[1] + (int) event.getY());
    }
}
