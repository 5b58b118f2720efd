/*
 * Handles the keyboard action on the promo code field: for case 0, a Done action (actionId 6,
 * EditorInfo.IME_ACTION_DONE) applies the promo code on the captured CartFragment.
 */
package cartui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ixravel.cart.views.CartFragment;

public final class PromoEditorActionListener implements TextView.OnEditorActionListener {
    public final Object capture;
    public final int caseId;

    public PromoEditorActionListener(Object capture, int caseId) {
        this.capture = capture;
        this.caseId = caseId;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (caseId) {
            case 0:
                if (actionId == 6) {
                    CartFragment.applyPromoCode((CartFragment) capture);
                    // Returning true marks the action as handled; any other action or case id
                    // returns false so the default editor handling still runs.
                    return true;
                }
                return false;
        }
        return false;
    }
}
