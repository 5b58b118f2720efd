/*
 * Applies one order's details and current status to an order screen's views and to its host
 * activity's bars. The single run method makes four checks in order: the driver cards, the
 * cancellation cutoff, the finished state, then the live tracking section. Each check writes
 * straight into fragment.binding. Later checks only hide the secondary button and never show it
 * again, so the order of the checks is safe. Because it changes views, it has to run on the main
 * thread.
 */
package com.ixravel.history.views

import android.support.v4.media.TranslationHelper
import android.view.View
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.solosdk.api.models.objects.OrderDetails
import com.ixravel.solosdk.api.models.objects.OrderStatus
import com.ixravel.solosdk.api.models.objects.OrderStatusType
import app.core.StringUtils2
import app.core.SessionCache

class OrderUpdater(
    private val orderDetails: OrderDetails,
    private val fragment: OrderFragment,
    private val status: OrderStatus
) : Runnable {

    override fun run() {
        val maxCancellationStatus = SessionCache.getInstance().getConfig().orderCancellationMaxStatus

        // The driver cards appear only when a driver name exists and the delivery option matches
        // either accepted delivery value. The address and payment cards are reused here, with
        // their labels retitled for the driver.
        if (!orderDetails.driverName.isNullOrEmpty() && (StringUtils2.equalsText(orderDetails.deliveryOption, "deliver") || StringUtils2.equalsText(
                orderDetails.deliveryOption,
                "\u0627\u064a\u0635\u0627\u0644"
            ))
        ) {
            fragment.binding.addressCard.visibility = View.VISIBLE
            TranslationHelper.setTranslatedText("driver_name_caps","DRIVER NAME", fragment.binding.addressLabel)
            fragment.binding.itemQuantity.setText(orderDetails.driverName)

            // If the name is present but the mobile number is empty, this code leaves the payment
            // card's visibility unchanged.
            if (!orderDetails.driverMobile.isNullOrEmpty()) {
                fragment.driverMobile = orderDetails.driverMobile
                fragment.binding.paymentCard.visibility = View.VISIBLE
                TranslationHelper.setTranslatedText("driver_number_caps", "DRIVER NUMBER", fragment.binding.paymentLabel)
                fragment.binding.addressText.setText(orderDetails.driverMobile)

                // The listener reads orderDetails when tapped, so it calls the number captured by
                // this updater.
                fragment.binding.paymentCard.setOnClickListener {
                    fragment.callDriver(orderDetails.driverMobile)
                }
            }
        } else {
            // Hides both cards, so pickup orders and orders with no named driver show neither one.
            fragment.binding.addressCard.visibility = View.GONE
            fragment.binding.paymentCard.visibility = View.GONE
        }

        //  past the last cancellable status the button is hidden
        if (status.sequence > maxCancellationStatus) {
           fragment.binding.secondaryButton.visibility = View.GONE
        }

        // A finished order has no editable note and cannot be cancelled. For example, when the
        // sequence equals FINISHED, the action button shows only if isReorderable is true.
        if(status.sequence >= OrderStatusType.FINISHED.value){
           fragment.binding.noteCard.visibility = View.GONE
           fragment.binding.secondaryButton.visibility = View.GONE
           fragment.binding.actionButton.visibility = if(orderDetails.isReorderable) View.VISIBLE else View.GONE
        }else{
           fragment.binding.noteCard.visibility = View.VISIBLE
        }

        // The tracking window is inclusive at both ends, from DELIVERY_IN_PROGRESS through
        // ARRIVED_AT_CUSTOMER, and it applies only to delivery orders.
        if ((StringUtils2.equalsText(orderDetails.deliveryOption, "deliver") || StringUtils2.equalsText(
                orderDetails.deliveryOption,
                "\u0627\u064a\u0635\u0627\u0644"
            )) && status.sequence >= OrderStatusType.DELIVERY_IN_PROGRESS.value && status.sequence <= OrderStatusType.ARRIVED_AT_CUSTOMER.value
        ) {
            try {
                // A null or empty driver id means no driver can be shown yet. The timer and the
                // activity's search, progress, bottom bar and overlay are hidden instead.
                if (orderDetails.driverId == null || orderDetails.driverId.isEmpty()) {
                    (fragment.activity as? MainActivity)?.setSearchVisible(false)
                    (fragment.activity as? MainActivity)?.setProgressVisible(false)
                    (fragment.activity as? NavigationActivity)?.setBottomBarVisible(false)
                    (fragment.activity as? NavigationActivity)?.setOverlayVisible(false)
                    fragment.binding.timerTitle.visibility = View.GONE
                    fragment.binding.timerCard.visibility = View.GONE
                } else {
                    fragment.binding.timerTitle.visibility = View.VISIBLE
                    fragment.binding.timerCard.visibility = View.VISIBLE

                    fragment.showDriver(orderDetails.driverMobile)

                    (fragment.activity as? MainActivity)?.setSearchVisible(true)
                    (fragment.activity as? NavigationActivity)?.setBottomBarVisible(true)

                    fragment.refreshView()
                }
                // The list is refreshed on every path, whether or not a driver is shown.
                fragment.adapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                // If anything in the tracking block throws, the screen falls back to the same
                // hidden state used when there is no driver.
                e.printStackTrace()
                fragment.binding.timerTitle.visibility = View.GONE
                fragment.binding.timerCard.visibility = View.GONE

                (fragment.activity as? MainActivity)?.setSearchVisible(false)
                (fragment.activity as? MainActivity)?.setProgressVisible(false)
                (fragment.activity as? NavigationActivity)?.setBottomBarVisible(false)
                (fragment.activity as? NavigationActivity)?.setOverlayVisible(false)
                fragment.adapter?.notifyDataSetChanged()
            }
        } else {
            (fragment.activity as? MainActivity)?.setSearchVisible(false)
            (fragment.activity as? MainActivity)?.setProgressVisible(false)
            (fragment.activity as? NavigationActivity)?.setBottomBarVisible(false)
            (fragment.activity as? NavigationActivity)?.setOverlayVisible(false)
            fragment.adapter?.notifyDataSetChanged()
            fragment.binding.timerTitle.visibility = View.GONE
            fragment.binding.timerCard.visibility = View.GONE
        }
    }
}
