package cartui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ixravel.cart.views.CartFragment;

/**
 * R8-merged lambda class of the app: editor actions with one capture, chosen by the case id.
 */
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
                // CartFragment: "done" on the coupon code applies it
                if (actionId == 6) {
                    CartFragment.applyPromoCode((CartFragment) capture);
                    return true;
                }
                return false;
        }
        return false;
    }
}
