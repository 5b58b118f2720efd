package app.common;

import android.view.View;

import androidx.cardview.widget.CardView;

/** A category tab's view and its image card, as the menu's tab rows build them. */
public final class CategoryTab {
    public final int flags;
    public CardView imageCard;
    public View tabView;

    public CategoryTab(int flags) {
        this.flags = flags;
    }
}
