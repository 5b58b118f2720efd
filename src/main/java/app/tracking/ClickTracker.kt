/*
 * Logs an analytics event carrying the label under the key "label", but only when a tracker exists
 * and is not disabled.
 */
package app.tracking

import analytics.Analytics
import android.os.Bundle
import android.view.View

object ClickTracker {
    fun track(event: String, label: String, view: View) {
        val tracker = Analytics.tracker
        if (tracker != null && !tracker.isDisabled) {
            tracker.logEvent(event, Bundle().apply { putString("label", label) })
        }
    }
}
