/*
 * Runnable that scrolls the holder's nested scroll view down by 1000 pixels, then smooth-scrolls
 * its modifier groups list to adapter position 2.
 */
package ai;

import com.ixravel.menu.viewholders.MenuItemDetailsViewHolder;

public final class MenuItemDetailsScroller implements Runnable {

    public final MenuItemDetailsViewHolder viewHolder;

    public MenuItemDetailsScroller(MenuItemDetailsViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void run() {
        viewHolder.nestedScrollView.scrollBy(0, 1000);
        viewHolder.modifierGroupsRecyclerView.smoothScrollToPosition(2);
    }
}
