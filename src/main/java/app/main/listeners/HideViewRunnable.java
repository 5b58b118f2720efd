/*
 * Runnable for deferred main-activity work, with the action id given at construction selecting the
 * job: id 0 hides the overlay layout, and any other id passes the activity to PopularNowFragment's
 * added-to-cart notification.
 */
package app.main.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixravel.main.MainActivity;
import com.ixravel.newmenu.views.PopularNowFragment;

public final class HideViewRunnable implements Runnable {
    public final int actionId;
    public final MainActivity activity;

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                ((ConstraintLayout) this.activity.binding.overlayLayout).setVisibility(View.GONE);
                return;
            default:
                PopularNowFragment.notifyItemAddedToCart(this.activity);
                return;
        }
    }

    public HideViewRunnable(MainActivity mainActivity, int i) {
        this.actionId = i;
        this.activity = mainActivity;
    }
}
