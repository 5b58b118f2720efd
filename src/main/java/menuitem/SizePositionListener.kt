/*
 * Maps a tapped size segment to an entry in the menu item's size list, then asks the fragment to
 * refresh with that size selected.
 */
package menuitem

import app.core.LanguageManager
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.ixravel.menu.views.MenuItemFragment
import com.ixravel.solosdk.api.models.objects.MenuItem

// The segments are laid out in reverse order in right-to-left languages.
class SizePositionListener(val fragment: MenuItemFragment, val menuItem: MenuItem) :
    SegmentedButtonGroup.OnPositionChangedListener {
    override fun onPositionChanged(position: Int) {
        val sizes = menuItem.sizes.modifierItems
        // Example with three sizes in RTL: position 0 maps to index 2 and position 2 maps to index
        // 0.
        val index = if (LanguageManager.getInstance().isRtl()) sizes.size - 1 - position else position
        // A position outside the list is ignored, which leaves the selection unchanged.
        if (index in sizes.indices) {
            fragment.selectedItemId = sizes[index].id
            fragment.showRefreshing()
        }
    }
}
