/*
 * Sets RESULT_OK with an empty Intent on the given AuthActivity, then finishes it.
 */
package com.ixravel.auth.views

import android.app.Activity
import android.content.Intent

class ResultFinisher : Function1<AuthActivity, Unit> {

    override fun invoke(providerOwner: AuthActivity) {

        providerOwner.setResult(Activity.RESULT_OK, Intent())
        providerOwner.finish()
    }

}
