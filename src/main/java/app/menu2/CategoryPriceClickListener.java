/*
 * On tap, adds the captured item to its category through the holder's presenter. It then submits
 * an order through MenuNavigator.OrderSubmitter with the holder's context, the item, the category
 * and the price given at construction.
 */
package app.menu2;

import android.view.View;

import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import navigation.MenuNavigator;

public final class CategoryPriceClickListener implements View.OnClickListener {

    public final MenuItemViewHolder2 adapter;
    public final MenuCategory category;
    public final MenuItem item;
    public final double price;

    public CategoryPriceClickListener(MenuItemViewHolder2 adapter,
                                      MenuCategory category,
                                      MenuItem item, double price) {
        this.adapter = adapter;
        this.category = category;
        this.item = item;
        this.price = price;
    }

    @Override
    public void onClick(View v) {
        // The presenter is updated first, and the order is submitted after that.
        adapter.menuPresenter.addItemToCategory(category, item);
        MenuNavigator.OrderSubmitter
                .submit(adapter.context, item, category, price);
    }
}
