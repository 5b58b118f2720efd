/*
 * Runnable that confirms an item was added to the cart. It vibrates the device, shows a translated
 * toast and dismisses the activity's dialogs. Outside staging it logs a view_cart event, then
 * moves from the order screen to the cart only if the current navigation graph holds that action's
 * destination.
 */
package com.ixravel.history.views

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.Toast
import analytics.Analytics
import com.bakkar.android.R
import com.ixravel.base.BaseActivity
import config.EnvironmentConfig
import androidx.navigation.NavAction as e
import androidx.navigation.NavController as m_2
import androidx.navigation.NavDestination as v_2
import androidx.navigation.NavGraph as x_2
import androidx.navigation.fragment.NavHostFragment as d_2
import app.core.SessionCache

class AddedToCartRunnable(private val activity: BaseActivity, private val fragment: OrderFragment) : Runnable {
    override fun run() {
        // The vibration lasts 500 ms on API 26 and later, through VibrationEffect, and 100 ms on
        // older versions.
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(100)
        }
        val cache: SessionCache = SessionCache.getInstance()
        Toast.makeText(activity, cache.translate("item_added_to_cart"), Toast.LENGTH_SHORT).show()
        activity.dismissDialogs()

        // The event is sent only when the environment URL lacks "staging", a tracker exists and
        // the tracker is not disabled.
        if (EnvironmentConfig.getEnvironmentUrl().contains("staging").not()) {
            Analytics.tracker?.run {
                if (!isDisabled()) {
                    logEvent("view_cart", null)
                }
            }
        }
        // Navigates to the cart only when the action's destination can be found
        val controller: m_2 = d_2.findNavController(fragment)
        val graph: v_2? = controller.currentDestination
        val action: e? = graph?.getAction(R.id.action_order_to_cart)
        // A missing action gives 0, and the check below treats 0 as no destination.
        val intValue: Int = action?.destinationId ?: 0
        // If the current destination is itself a graph, it is searched; otherwise its parent graph
        // is searched.
        val currentNode: x_2? = if (graph is x_2) graph else graph?.parent

        if (intValue != 0 && currentNode != null && currentNode.findNode(intValue) != null) {
            val bundle: Bundle = Bundle()
            // The cart screen receives both flags as false.
            bundle.putBoolean("isBranchPreselected", false)
            bundle.putBoolean("isFromPromotions", false)
            controller.navigate(R.id.action_order_to_cart, bundle, null)
        }
    }
}
