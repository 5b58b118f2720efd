/*
 * A shared, stateless touch listener that stops the view's parent from intercepting touches until
 * the finger is lifted.
 */
package cart.ui;

import android.view.MotionEvent;
import android.view.View;

import com.ixravel.cart.views.CartFragment;

public final class CartTouchListener implements View.OnTouchListener {
    public static final CartTouchListener INSTANCE = new CartTouchListener();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultPosition = CartFragment.DEFAULT_POSITION;
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Masked action 1 is ACTION_UP. Both paths return false, which leaves the event for the
        // view's own handling.
        if ((motionEvent.getAction() & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
            return false;
        }
        return false;
    }
}
