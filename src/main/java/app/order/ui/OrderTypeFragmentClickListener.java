/*
 * Click handler for OrderTypeFragment chosen by mode. Mode 0 starts the fragment's location
 * settings check. Other modes open AddressActivity with fromCart set to false through the
 * fragment's resolutionLauncher, then apply the forward slide transition to the host activity.
 */
package app.order.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixravel.order.views.AddressActivity;
import com.ixravel.order.views.OrderTypeFragment;

import app.core.SlideAnimations;

public final class OrderTypeFragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final OrderTypeFragment fragment;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                OrderTypeFragment orderTypeFragment = fragment;
                orderTypeFragment.checkLocationSettings();
                break;
            }
            default: {
                OrderTypeFragment orderTypeFragment = fragment;
                // Any exception during the launch is printed and swallowed, so a failed launch
                // leaves the screen as it was.
                try {
                    Activity activity = orderTypeFragment.getActivity();
                    if (activity != null) {
                        Intent intent = new Intent(activity, AddressActivity.class);
                        intent.putExtra("fromCart", false);
                        orderTypeFragment.resolutionLauncher.launch(intent);
                        // The transition is applied right after the launch, so it animates the
                        // activity change that was just started.
                        activity.overridePendingTransition(SlideAnimations.getForwardEnterAnim(), SlideAnimations.getForwardExitAnim());
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    public OrderTypeFragmentClickListener(OrderTypeFragment orderTypeFragment, int i) {
        this.mode = i;
        this.fragment = orderTypeFragment;
    }
}
