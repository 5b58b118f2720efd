/*
 * Segmented-control listener that turns the selected position into a call to applySandwichOnly,
 * and does nothing unless the fragment has a pending update.
 */
package com.ixravel.menu.views

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import app.core.LanguageManager

class MenuSwitchListener constructor(val fragment: MenuItemFragment) :
    SegmentedButtonGroup.OnPositionChangedListener {
    // Segment order is mirrored when the app runs in Arabic
    override fun onPositionChanged(position: Int) {
        // Example: outside Arabic, position 0 gives false and 1 gives true; in Arabic, 0 gives
        // true and 1 gives false. Any other position is ignored.
        when (position) {
            0 -> {
                if (fragment.hasPendingUpdate) {
                    if (!LanguageManager.getInstance().isArabic) {
                        fragment.applySandwichOnly(false)
                    } else fragment.applySandwichOnly(true)
                }
            }

            1 -> {
                if (fragment.hasPendingUpdate) {
                    if (LanguageManager.getInstance().isArabic) {
                        fragment.applySandwichOnly(false)
                    } else fragment.applySandwichOnly(true)
                }
            }
        }
    }
}
