package com.ixravel.menu.views

import com.ixravel.base.BaseActivity
import helpers.ActivityHelper

class ShowLoadingAction: Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // The cast runs before the key check, so a wrong type throws even when no dialog would
        // show.
        val activity = p1 as BaseActivity
        // The loading dialog is only shown for this one configured key
        if (ActivityHelper.getAppKey() == "SppVX17EOl4Pfmhx") {
            activity.showLoadingDialog()
        }
    }
}
