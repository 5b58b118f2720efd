/*
 * Routes a fragment result to the menu fragment by its "action_type". "product" and "item" select
 * a menu item, "category" selects a category, and "url" opens the parsed action_value.
 */
package com.ixravel.newmenu.views

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.w_2.a as consumeFragmentResult

class ActionResultListener(val fragment: NewMenuFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        consumeFragmentResult(fragment)
        // Any other or missing type is ignored, and a missing action_value becomes an empty string
        // for the three selection cases.
        when (bundle.getString("action_type")) {
            "product" -> {
                fragment.selectMenuItem(bundle.getString("action_value") ?: "")
            }
            "url" -> fragment.openUri(Uri.parse(bundle.getString("action_value")))
            "item" -> {
                fragment.selectMenuItem(bundle.getString("action_value") ?: "")
            }
            "category" -> {
                fragment.selectCategory(bundle.getString("action_value") ?: "")
            }
        }
    }
}
