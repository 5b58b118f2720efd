/*
 * A single shared long-press listener that always returns false, so a long press is never marked
 * as consumed.
 */
package app.menu;

import android.view.View;

public final class LongPressListener implements android.view.View.OnLongClickListener {

    public static final LongPressListener instance = new LongPressListener();

    @Override
    public boolean onLongClick(View v) {
        int flag = MenuItemsAdapter.ItemViewHolder.DEFAULT_FLAG;
        return false;
    }

}
