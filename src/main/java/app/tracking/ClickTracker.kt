package app.tracking

import analytics.Analytics
import android.os.Bundle
import android.view.View

/** Logs a tracked button's tap (the event with the button's text) through the app's analytics tracker. */
object ClickTracker {
    fun track(event: String, label: String, view: View) {
        val tracker = Analytics.tracker
        if (tracker != null && !tracker.isDisabled) {
            tracker.logEvent(event, Bundle().apply { putString("label", label) })
        }
    }
}
