/*
 * Opens the detail screen for a tapped menu item. It first reports the category and item to the
 * onSelect callback, then asks MenuNavigator to open the item, using the row's context and the
 * sale price captured when the listener was built.
 */
package app.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import navigation.MenuNavigator;

import kotlin.jvm.functions.Function2;

public final class ItemSelectListener implements android.view.View.OnClickListener {
    public final Function2 onSelect;
    public final MenuCategory menuCategory;
    public final MenuItem menuItem;
    public final MenuItemsAdapter.ItemViewHolder holder;
    /**
     * Captured at construction, so a later price change is not seen until a new listener is made.
     */
    public final double salePrice;

    public ItemSelectListener(Function2 onSelect, MenuCategory menuCategory, MenuItem menuItem, MenuItemsAdapter.ItemViewHolder holder, double salePrice) {
        super();
        this.onSelect = onSelect;
        this.menuCategory = menuCategory;
        this.menuItem = menuItem;
        this.holder = holder;
        this.salePrice = salePrice;
    }

    @Override
    public void onClick(View it) {
        Function2 onSelect = this.onSelect;
        MenuCategory menuCategory = this.menuCategory;
        MenuItem menuItem = this.menuItem;
        RecyclerView.ViewHolder holder = this.holder;
        double salePrice = this.salePrice;
        // The callback runs before navigation, so any state it sets is already in place when
        // openMenuItem is called.
        onSelect.invoke(menuCategory, menuItem);
        MenuNavigator.INSTANCE.openMenuItem(holder.itemView.getContext(), menuItem, menuCategory, salePrice);
    }
}
