/*
 * On tap, adds one unit of the item at the captured price to the cart through the
 * MenuItemViewHolder2 presenter, passing the binding's item image. When the application is
 * menu-only, it instead shows a translated notification using the context of the binding's root
 * view.
 */
package app.menu2;

import android.view.View;

import app.core.SessionCache;

import com.ixravel.firebase.FirebaseService;
import com.ixravel.solosdk.api.models.objects.MenuItem;

public final class PopularItemClickListener implements View.OnClickListener {

    public final MenuItemViewHolder2 adapter;
    public final MenuItem item;
    public final double price;

    public PopularItemClickListener(MenuItemViewHolder2 adapter, MenuItem item, double price) {
        this.adapter = adapter;
        this.item = item;
        this.price = price;
    }

    @Override
    public void onClick(View v) {
        if (SessionCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
            // translateWithDefault supplies the English text when no translation for
            // menu_only_message is available.
            FirebaseService.showNotification(SessionCache.getInstance().translateWithDefault("menu_only_message", "Sorry, ordering is not available at the moment"), adapter.binding.root.getContext());
        } else {
            adapter.menuPresenter.addItemToCart(adapter.binding.imageItem, item, price, 1);
        }
    }
}
