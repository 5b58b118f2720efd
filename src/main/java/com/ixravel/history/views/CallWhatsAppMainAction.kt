/*
 * Function run with a MainActivity that shows the toolbar WhatsApp control for a usable phone
 * number and attaches a click listener that opens a chat with that number; otherwise it hides the
 * control.
 */
package com.ixravel.history.views

import com.ixravel.main.MainActivity
import kotlin.jvm.internal.Lambda

class CallWhatsAppMainAction(private val phone: String?, private val fragment: OrderFragment) : Lambda<Unit>(1), Function1<MainActivity, Unit> {
    override fun invoke(it: MainActivity) {
        // The WhatsApp button is shown only for a non-blank number other than "null"
        if (phone == null || phone.trim { it <= ' ' }.isEmpty()) {
            it.setProgressVisible(false)
        } else if (phone.trim { it <= ' ' }.equals("null", ignoreCase = true)) {
            it.setProgressVisible(false)
        } else {
            it.setProgressVisible(true)
            val listener = WhatsAppClickListener(it, phone, fragment)
            it.binding.toolbarLayout.whatsappLayout.setOnClickListener(listener)
        }
    }
}
