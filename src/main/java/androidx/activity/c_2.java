/*
 * A Runnable that performs one of two UI actions on the captured object, chosen by caseId. Case 16
 * collapses the sliding panel of an OrderTypeFragment, and case 13 starts checkout for a
 * CartFragment. Any other id does nothing.
 */
package androidx.activity;

import androidx.fragment.app.FragmentActivity;

import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.cart.views.CheckoutAction;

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
            case 16:
                ((com.ixravel.order.views.OrderTypeFragment) capture).binding.slidingPanel.setPanelState(com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED);
                return;
            case 13: {
                CartFragment fragment = (CartFragment) capture;
                FragmentActivity activity = fragment.getActivity();
                // Checkout runs only when the fragment's activity is a BaseActivity. A null
                // activity fails the instanceof test and is skipped.
                if (activity instanceof BaseActivity) {
                    new CheckoutAction(fragment).invoke(activity);
                }
                return;
            }
        }
    }
}
