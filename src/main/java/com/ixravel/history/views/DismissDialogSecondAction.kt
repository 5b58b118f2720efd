/*
 * Function that calls dismissDialogs on the BaseActivity it is invoked with, exactly as
 * DismissDialogAction does.
 */
package com.ixravel.history.views

import com.ixravel.base.BaseActivity
import kotlin.jvm.internal.Lambda

class DismissDialogSecondAction : Lambda<Unit>(1), Function1<BaseActivity, Unit> {
    override fun invoke(it: BaseActivity) {
        it.dismissDialogs()
    }
}
