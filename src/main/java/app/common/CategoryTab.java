/*
 * Pairs a fixed flags value with a tab view and an image card that are assigned after
 * construction.
 */
package app.common;

import android.view.View;

import androidx.cardview.widget.CardView;

public final class CategoryTab {
    public final int flags;
    public CardView imageCard;
    public View tabView;

    public CategoryTab(int flags) {
        this.flags = flags;
    }
}
