/*
 * Rebuilds MainActivity's chrome each time the navigation destination changes. On each change it
 * closes dialogs, refreshes the sidebar when the screen being left is auth or guest, and stores
 * the new id in currentNavId. It then resets the app bar height, header, search, progress and call
 * button before applying each destination's rules for the drawer lock, menu and back buttons,
 * close button, title and cart. Schedule, chat and WhatsApp layouts are hidden at the end for
 * every destination. The previous id has to be checked before it is overwritten, so these steps
 * cannot be reordered freely.
 */
package app.main.listeners

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.bakkar.android.R
import com.ixravel.main.MainActivity
import app.core.SessionCache

class NavDestinationListener(val activity: MainActivity) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        activity.dismissDialogs()

        // At this point currentNavId still holds the destination being left. Moving this check
        // below the assignment would test the new destination instead.
        if (activity.currentNavId == R.id.nav_auth || activity.currentNavId == R.id.nav_guest) {
            activity.updateSidebarState()
        }

        activity.currentNavId = destination.id

        val paramsCoordinatorLayout =
            activity.binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // A height of 0 collapses the app bar entirely on the auth and guest screens; every other
        // destination wraps its content.
        paramsCoordinatorLayout.height =
            if (destination.id == R.id.nav_auth || destination.id == R.id.nav_guest) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        activity.binding.appBarLayout.setLayoutParams(paramsCoordinatorLayout)

        // These four are turned off on every change, and nothing in this method turns them back
        // on.
        activity.setHeaderVisible(false)
        activity.setSearchVisible(false)
        activity.setProgressVisible(false)
        activity.setCallButtonVisible(false)

        when (destination.id) {
            // The popup dialog only locks the drawer; the menu and back buttons keep the state the
            // previous destination left.
            R.id.nav_dialog_popup -> activity.binding.drawerLayout.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            )

            R.id.nav_subscriptions, R.id.nav_home -> {
                activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                activity.binding.toolbarLayout.menuButton.setVisibility(View.VISIBLE)
                activity.binding.toolbarLayout.backButton.setVisibility(View.GONE)
                activity.updateNotificationUi()
            }

            R.id.nav_menu -> {
                // isDefaultDesign decides whether the menu screen acts as a top-level screen with
                // the drawer and menu button, or as a nested one with a back button.
                if (activity.isDefaultDesign) {
                    activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    activity.binding.toolbarLayout.menuButton.setVisibility(View.VISIBLE)
                    activity.binding.toolbarLayout.backButton.setVisibility(View.GONE)
                } else {
                    activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    activity.binding.toolbarLayout.menuButton.setVisibility(View.GONE)
                    activity.binding.toolbarLayout.backButton.setVisibility(View.VISIBLE)
                }
                activity.updateNotificationUi()
            }

            else -> {
                activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                activity.binding.toolbarLayout.menuButton.setVisibility(View.GONE)

                // For the order-type dialog the back button keeps its previous visibility; only
                // the drawer lock, menu button and notification layout change.
                if (destination.id == R.id.nav_dialog_order_type) {
                    // back button left unchanged
                } else if ((destination.id == R.id.nav_order_type && activity.forceLocation) ||
                    destination.id == R.id.nav_orders || destination.id == R.id.nav_favorites || destination.id == R.id.nav_fragment_countries
                ) {
                    // Order type hides the back button only when forceLocation is set. Orders,
                    // favorites and countries always hide it, and those same three get the close
                    // button shown below.
                    activity.binding.toolbarLayout.backButton.setVisibility(View.GONE)
                } else {
                    activity.binding.toolbarLayout.backButton.setVisibility(View.VISIBLE)
                }

                activity.binding.toolbarLayout.notifLayout.setVisibility(View.GONE)
            }
        }

        // Exactly three destinations show the close button, so it is hidden again on every other
        // one.
        activity.binding.toolbarLayout.closeButton.setVisibility(
            if ((destination.id == R.id.nav_orders ||
                        destination.id == R.id.nav_favorites) || destination.id == R.id.nav_fragment_countries
            ) View.VISIBLE else View.GONE
        )
        // Titles are in all caps except on nav_notifications; the singular nav_notification still
        // gets caps.
        activity.binding.toolbarLayout.titleText
            .setAllCaps(destination.id != R.id.nav_notifications)

        // The popup keeps the previous title. Every other destination shows its label translated
        // through SessionCache, and a null label becomes the string "null" before translation.
        if (destination.id != R.id.nav_dialog_popup) {
            activity.binding.toolbarLayout.titleText.setText(
                SessionCache.getInstance().translate(destination.label.toString())
            )
        }

        when (destination.id) {
            // Listed destinations hide the cart. All others show it and refresh the notification
            // badge.
            R.id.nav_cart,
            R.id.nav_elvetro,
            R.id.nav_dialog_order_type,
            R.id.nav_dialog_popup,
            R.id.nav_fragment_countries,
            R.id.nav_home,
            R.id.nav_menu,
            R.id.nav_notification,
            R.id.nav_notifications,
            R.id.nav_order,
            R.id.nav_order_type,
            R.id.nav_orders,
            R.id.nav_promotion,
            R.id.nav_promotions,
            R.id.nav_upsell -> activity.binding.toolbarLayout.cartLayout.setVisibility(View.GONE)
            else -> {
                activity.binding.toolbarLayout.cartLayout.setVisibility(View.VISIBLE)
                activity.updateNotificationBadge()
            }
        }

        // These three are hidden after every change, whatever the destination.
        activity.binding.toolbarLayout.scheduleLayout.setVisibility(View.GONE)
        activity.binding.toolbarLayout.chatLayout.setVisibility(View.GONE)
        activity.binding.toolbarLayout.whatsappLayout.setVisibility(View.GONE)
    }
}
