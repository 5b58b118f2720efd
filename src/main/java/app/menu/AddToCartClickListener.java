/*
 * Handles a tap on an add-to-cart control in one of two menu list styles, chosen by the type code
 * given at construction. Both branches first check whether the session's application attributes
 * mark the menu as view only. If so, they show a translated notification instead of adding
 * anything. Otherwise they pass the item's image view, the menu item, the price and a quantity of
 * 1 to a cart callback. The host and extra fields are untyped and are cast according to type, so
 * the caller must pair them correctly.
 */
package app.menu;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixravel.firebase.FirebaseService;
import com.ixravel.newmenu.adapter.PopularMenuItemAdapter;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import app.core.SessionCache;

import kotlin.jvm.functions.Function4;

public final class AddToCartClickListener implements android.view.View.OnClickListener {
    /**
     * 0 selects the item-list row path; every other value takes the popular-item path.
     */
    public final int type;
    /**
     * For type 0, host must be a MenuItemsAdapter.ItemViewHolder and extra a Function4; otherwise
     * host is a PopularMenuItemAdapter and extra its ViewHolderData. A wrong pairing fails with
     * ClassCastException on click.
     */
    public final Object host;
    public final Object extra;
    public final MenuItem menuItem;
    public final double price;

    @Override
    public void onClick(android.view.View view) {
        final int clickType = this.type;
        switch (clickType) {
            case 0:
            {
                MenuItemsAdapter.ItemViewHolder holder = (MenuItemsAdapter.ItemViewHolder) this.host;
                Function4 onAddToCart = (Function4) this.extra;
                if (SessionCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
                    FirebaseService.showNotification(SessionCache.getInstance().translateWithDefault("menu_only_message", "Sorry, ordering is not available at the moment"), holder.binding.root.getContext());
                } else {
                    AppCompatImageView imageItem = holder.binding.imageItem;
                    // Quantity is fixed at 1, and the tapped row's image view is passed along with
                    // the item and price.
                    onAddToCart.invoke(imageItem, this.menuItem, this.price, 1);
                }
                return;
            }
            default:
            {
                PopularMenuItemAdapter adapter = (PopularMenuItemAdapter) this.host;
                PopularMenuItemAdapter.ViewHolderData data = (PopularMenuItemAdapter.ViewHolderData)this.extra;
                final MenuItem item = this.menuItem;
                final double price = this.price;

                if (SessionCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
                    FirebaseService.showNotification(SessionCache.getInstance().translateWithDefault("menu_only_message", "Sorry, ordering is not available at the moment"), data.itemView.getContext());
                } else {
                    // Goes through the adapter's listener object rather than a passed-in function,
                    // unlike the type-0 path.
                    adapter.listener.addItemToCart(data.image, item, price,1);
                }

                return;
            }
        }
    }

    public AddToCartClickListener(Object host, Object extra, MenuItem menuItem, double price, int type) {
        super();
        this.type = type;
        this.host = host;
        this.extra = extra;
        this.menuItem = menuItem;
        this.price = price;
    }
}
