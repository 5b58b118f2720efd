/*
 * Function that dismisses the activity's dialogs first and then shows the stored message as a
 * short toast.
 */
package com.ixravel.history.views

import android.widget.Toast
import com.ixravel.base.BaseActivity
import kotlin.jvm.internal.Lambda

class ShowErrorToastAltAction(private val message: String) : Lambda<Unit>(1), Function1<BaseActivity, Unit> {
    override fun invoke(it: BaseActivity) {
        it.dismissDialogs()
        Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
    }
}
