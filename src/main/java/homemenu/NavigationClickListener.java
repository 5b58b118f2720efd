/*
 * Holds four shared click listeners, one per id from 0 to 3, each named for a screen. onClick
 * switches on the id, reads one static constant of the matching screen class into a local and
 * returns; ids other than 0, 1 and 2 take the last branch.
 */
package homemenu;

import android.view.View;

import com.ixravel.newmenu.views.NewMenuFragment;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;

public final class NavigationClickListener implements View.OnClickListener {
    public static final NavigationClickListener NEW_MENU_CLICK_LISTENER = new NavigationClickListener(0);
    public static final NavigationClickListener NEW_MENU_HOME_CLICK_LISTENER = new NavigationClickListener(1);
    public static final NavigationClickListener PAYMENT_CLICK_LISTENER = new NavigationClickListener(2);
    public static final NavigationClickListener PRE_MADE_CLICK_LISTENER = new NavigationClickListener(3);

    /**
     * Selects the onClick branch; only 0, 1 and 2 have their own case.
     */
    public final int $id;

    public NavigationClickListener(int i) {
        this.$id = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$id) {
            case 0: {
                int i = NewMenuFragment.INITIAL_STATE;
                return;
            }
            case 1: {
                int i2 = NewMenuHomePageFragment.INITIAL_STATE;
                return;
            }
            case 2: {
                int i3 = PaymentActivity.DEFAULT_FLAGS;
                return;
            }
            // Covers id 3 and any other value passed to the public constructor.
            default: {
                int i4 = PreMadeStep1Activity.INITIAL_STATE;
                return;
            }
        }
    }
}
