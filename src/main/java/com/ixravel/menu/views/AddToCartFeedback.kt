/*
 * Runnable run after an item is added to the cart: it vibrates, dismisses dialogs, shows a
 * translated toast, asks the fragment's mainActivity to animate the item image from logoImage
 * toward the cart, and then performs a back press on the fragment's activity.
 */
package com.ixravel.menu.views

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.Toast
import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.MenuItem
import app.core.ContextUtils
import app.core.SessionCache

class AddToCartFeedback(
    val activity: BaseActivity,
    val fragment: MenuItemFragment,
    val item: MenuItem
) : Runnable {

    override fun run() {
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // VibrationEffect exists only from API 26, so older devices fall back to the duration-only
        // vibrate call.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
            )
        } else {
            vibrator.vibrate(100)
        }

        activity.dismissDialogs()
        Toast.makeText(
            activity,
            SessionCache.getInstance().translate("item_added_to_cart"),
            Toast.LENGTH_SHORT
        ).show()

        // The animation is skipped when mainActivity is null, but the back press below still runs.
        fragment.mainActivity?.let { listener ->
            val logoImage = fragment.binding.logoImage
            val image = item.attributes.image
            ContextUtils.dpToPx(activity, 16)
            listener.animateToCart(logoImage, image)
        }

        fragment.activity?.onBackPressed()
    }
}
