/*
 * Adds one unit of the captured item, at the captured price, to the cart through the recent-items
 * holder's presenter, together with the holder's image view. When the application's menu-only flag
 * is set, it shows a translated notification instead, using the context of the holder's add-to-bag
 * view.
 */
package app.menu2;

import android.view.View;

import app.core.SessionCache;

import com.ixravel.firebase.FirebaseService;
import com.ixravel.newmenu.viewholder.MenuRecentViewHolder;
import com.ixravel.solosdk.api.models.objects.MenuItem;

public final class RecentMenuClickListener implements View.OnClickListener{
    public final MenuRecentViewHolder holder;
    public final MenuItem item;
    public final double price;

    public RecentMenuClickListener(MenuRecentViewHolder holder, MenuItem item, double price) {
        this.holder = holder;
        this.item = item;
        this.price = price;
    }

    @Override
    public void onClick(View v) {
        // The flag is checked on each click, so no stale mode is kept in the listener.
        if (SessionCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
            FirebaseService.showNotification(SessionCache.getInstance().translateWithDefault("menu_only_message", "Sorry, ordering is not available at the moment"), this.holder.addToBag.getContext());
        } else {
            this.holder.presenter.addItemToCart(this.holder.image, this.item, this.price, 1);
        }
    }
}
