/*
 * Adds one unit of an item to the cart from either a popular-item holder or a search-result
 * holder. When the application is set to menu-only, it shows a translated notification instead.
 * The type field decides which holder class the stored holder is cast to. That cast in turn
 * decides which image view and presenter receive the item, its price and a quantity of 1.
 */
package app.menu2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.SessionCache;

import com.ixravel.firebase.FirebaseService;
import com.ixravel.newmenu.viewholder.MenuPopularViewHolder;
import com.ixravel.newmenu.viewholder.SearchMenuViewHolder;
import com.ixravel.solosdk.api.models.objects.MenuItem;

public final class MenuItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final MenuItem item;
    /**
     * Passed unchanged to addItemToCart; no price is computed here.
     */
    public final double price;
    /**
     * 0 for a popular item holder, any other value for a search item holder.
     */
    public final int type;

    public MenuItemClickListener(RecyclerView.ViewHolder holder, MenuItem item, double price, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
        this.price = price;
    }

    @Override
    public void onClick(View v) {
        // The holder must match type. For example, type 0 with a SearchMenuViewHolder throws
        // ClassCastException at the cast.
        switch (type) {
            case 0:
                MenuPopularViewHolder popularViewHolder = (MenuPopularViewHolder) this.holder;
                // The menu-only flag is read on every click, so a change takes effect without
                // rebuilding listeners.
                if (SessionCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
                    FirebaseService.showNotification(
                            SessionCache.getInstance().translateWithDefault("menu_only_message", "Sorry, ordering is not available at the moment"),
                            popularViewHolder.addToBag.getContext()
                    );
                } else {
                    popularViewHolder.presenter.addItemToCart(popularViewHolder.image, this.item, this.price, 1);
                }
                break;
            default:
                // Any nonzero type, for example 1 or -1, takes this branch.
                SearchMenuViewHolder searchViewHolder = (SearchMenuViewHolder) this.holder;

                if (SessionCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
                    FirebaseService.showNotification(SessionCache.getInstance().translateWithDefault(
                            "menu_only_message", "Sorry, ordering is not available at the moment"), searchViewHolder.addToBag.getContext()
                    );
                } else {
                    // The search holder passes its itemImage view, while the popular holder passes
                    // its image view.
                    searchViewHolder.presenter.addItemToCart(searchViewHolder.itemImage, this.item, this.price, 1);
                }
                break;
        }
    }
}
