package androidx.activity;

import androidx.fragment.app.FragmentActivity;

import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.cart.views.CheckoutAction;

import app.cart.CartPresenter2;

/**
 * R8-merged lambda class of the app: Runnables with one capture, chosen by the case id.
 */
public final class c_2 implements Runnable {
    public final Object capture;
    public final int caseId;

    public c_2(Object capture, int caseId) {
        this.capture = capture;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 12:
                // CartPresenter2: the delivery address matching the picked point is chosen, the checkout goes on
                ((CartPresenter2) capture).proceedToCheckout(null);
                return;
            case 13: {
                // CartFragment: the order is placed, on to the payment screen
                CartFragment fragment = (CartFragment) capture;
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof BaseActivity) {
                    new CheckoutAction(fragment).invoke(activity);
                }
                return;
            }
        }
    }
}
