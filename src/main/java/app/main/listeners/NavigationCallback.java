/*
 * Keeps the toolbar of NavigationActivity in step with the current navigation destination, running
 * once per destination change. It first dismisses dialogs, stores the new id in
 * activity.currentNavigation, hides the header, bottom bar, overlay, title and logo, and sets a
 * translated title from the destination label. Destination-specific rules then decide the back
 * button, notification icon and badge, footer and cart. It ends by hiding the schedule, chat and
 * WhatsApp buttons, so a destination change never leaves them shown.
 */
package app.main.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.bakkar.android.R;
import com.ixravel.main.NavigationActivity;

import app.core.SessionStore;
import app.core.SessionCache;

public final class NavigationCallback
implements NavController.OnDestinationChangedListener {
    public final NavigationActivity activity;

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        NavigationActivity activity = this.activity;
        activity.dismissDialogs();
        int navId = navDestination.getId();
        activity.currentNavigation = navId;
        // Only the auth and guest destinations hide the whole toolbar; every other id shows it.
        if (navId != R.id.nav_auth && navId != R.id.nav_guest) {
            activity.binding.mainToolbar.getRoot().setVisibility(View.VISIBLE);
        } else {
            activity.binding.mainToolbar.getRoot().setVisibility(View.GONE);
        }
        activity.setHeaderVisible(false);
        activity.setBottomBarVisible(false);
        activity.setOverlayVisible(false);
        activity.setTitleVisible(false);
        // The label may be null, so String.valueOf turns it into the text "null" before
        // SessionCache translates it.
        activity.binding.mainToolbar.title.setText(SessionCache.getInstance().translate(String.valueOf(navDestination.getLabel())));
        // Titles are shown in capitals everywhere except the notifications list.
        activity.binding.mainToolbar.title.setAllCaps(navDestination.getId() != R.id.nav_notifications);
        activity.binding.mainToolbar.logo.setVisibility(View.GONE);
        navId = navDestination.getId();
        // On the order-type dialog the back button keeps whatever visibility the previous
        // destination left.
        if (navId != R.id.nav_dialog_order_type) {
            // These three destinations are the same ones that get the footer below, so the back
            // button and the footer are shown in opposite cases.
            if (navId != R.id.nav_orders && navId != R.id.nav_favorites && navId != R.id.nav_fragment_countries) {
                activity.binding.mainToolbar.back.setVisibility(View.VISIBLE);
            } else {
                activity.binding.mainToolbar.back.setVisibility(View.GONE);
            }
        }
        if (navDestination.getId() == R.id.nav_menu) {
            // the view picked in each branch is hidden after the branch
            View hiddenView;
            // Without a customer or with the notification center off, both the notification icon
            // and its badge end up hidden.
            if (SessionStore.getInstance().hasCustomer() && SessionCache.getInstance().getConcept().isNotificationCenterEnabled()) {
                navId = activity.currentNavigation;
                if (navId != R.id.nav_home && navId != R.id.nav_menu) {
                    hiddenView = activity.binding.mainToolbar.notif;
                } else {
                    activity.binding.mainToolbar.notif.setVisibility(View.VISIBLE);
                    activity.binding.mainToolbar.notifIndicator.setVisibility(View.VISIBLE);
                    if (SessionCache.getInstance().getConcept().isNotificationCenterEnabled()) {
                        int count = activity.notificationCount;
                        // A count of zero or less hides the badge instead of showing "0".
                        if (count > 0) {
                            activity.binding.mainToolbar.badge.setText(String.valueOf(count));
                            activity.binding.mainToolbar.badge.setVisibility(View.VISIBLE);
                        } else {
                            activity.binding.mainToolbar.badge.setVisibility(View.GONE);
                        }
                        // presenter may still be null, so the refresh is skipped rather than
                        // called on it.
                        if (activity.presenter != null) {
                            activity.presenter.refresh();
                        }
                    }
                    activity.binding.mainToolbar.cart.setVisibility(View.GONE);
                    hiddenView = activity.binding.mainToolbar.schedule;
                }
            } else {
                activity.binding.mainToolbar.notif.setVisibility(View.GONE);
                hiddenView = activity.binding.mainToolbar.badge;
            }
            hiddenView.setVisibility(View.GONE);
        } else {
            activity.binding.mainToolbar.notif.setVisibility(View.GONE);
        }
        navId = navDestination.getId();
        // The footer is visible only on orders, favorites and countries; every other destination
        // hides it.
        activity.binding.mainToolbar.footer.setVisibility(navId != R.id.nav_orders && navId != R.id.nav_favorites && navId != R.id.nav_fragment_countries ? View.GONE : View.VISIBLE);
        switch (navDestination.getId()) {
            case R.id.nav_cart:
            case R.id.nav_elvetro:
            case R.id.nav_dialog_order_type:
            case R.id.nav_dialog_popup:
            case R.id.nav_fragment_countries:
            case R.id.nav_home:
            case R.id.nav_menu:
            case R.id.nav_notification:
            case R.id.nav_notifications:
            case R.id.nav_order:
            case R.id.nav_order_type:
            // These destinations never show the cart icon, and the cart count is left unchanged.
            case R.id.nav_orders: {
                activity.binding.mainToolbar.cart.setVisibility(View.GONE);
                break;
            }
            default: {
                activity.binding.mainToolbar.cart.setVisibility(View.VISIBLE);
                // On any other destination the cart icon is shown and the count from SessionCache
                // is handed to setColorMain.
                activity.setColorMain(SessionCache.getInstance().getCartItemCount());
                break;
            }
        }
        activity.binding.mainToolbar.schedule.setVisibility(View.GONE);
        activity.binding.mainToolbar.chat.setVisibility(View.GONE);
        activity.binding.mainToolbar.whatsapp.setVisibility(View.GONE);
    }

    public NavigationCallback(NavigationActivity navigationActivity) {
        this.activity = navigationActivity;
    }
}
