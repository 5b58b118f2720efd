/*
 * Function run with a NavigationActivity that shows the toolbar WhatsApp control for a usable
 * phone number and attaches a listener that opens a chat; otherwise it hides the control.
 */
package com.ixravel.history.views

import com.ixravel.main.NavigationActivity
import kotlin.jvm.internal.Lambda

class CallWhatsAppNavigationAction(private val phone: String?, private val fragment: OrderFragment) : Lambda<Unit>(1), Function1<NavigationActivity, Unit> {
    override fun invoke(it: NavigationActivity) {
        // The WhatsApp button is shown only for a non-blank number other than "null"
        if (phone == null || phone.trim { it <= ' ' }.isEmpty()) {
            it.setOverlayVisible(false)
        } else if (phone.trim { it <= ' ' }.equals("null", ignoreCase = true)) {
            it.setOverlayVisible(false)
        } else {
            it.setOverlayVisible(true)
            val listener = WhatsAppNavigationClickListener(it, phone, fragment)
            it.binding.mainToolbar.whatsappLayout.setOnClickListener(listener)
        }
    }
}
