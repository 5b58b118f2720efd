/*
 * Click listener used under NavigationActivity that opens a WhatsApp chat with the stored phone
 * number. If the WhatsApp intent cannot be resolved, or an exception is thrown, it opens the
 * WhatsApp store listing.
 */
package com.ixravel.history.views

import android.content.Intent
import android.net.Uri
import android.view.View
import com.ixravel.main.NavigationActivity

class WhatsAppNavigationClickListener(private val activity: NavigationActivity, private val phone: String, private val fragment: OrderFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        try {
            val pm = activity.packageManager
            val sendIntent = Intent(Intent.ACTION_VIEW)
            // The phone is trimmed of leading and trailing whitespace and control characters
            // before it goes into the query.
            val url = "https://api.whatsapp.com/send?phone=" + phone.trim { it <= ' ' }
            sendIntent.setPackage("com.whatsapp")
            sendIntent.data = Uri.parse(url)

            // A null result means nothing in the WhatsApp package handles the view intent, so the
            // store listing is opened instead.
            if (sendIntent.resolveActivity(pm) != null) {
                fragment.startActivity(sendIntent)
            } else {
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.whatsapp")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The second attempt is wrapped separately, so if no store app handles the market link
            // the error is printed and the click ends quietly.
            try {
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.whatsapp")
                    )
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
