/*
 * Toggles whether a menu item is a favorite when its icon is tapped. For a signed-in customer, it
 * shows the loading dialog when the row sits in a MainActivity. It then tints the icon to the new
 * state and reports that state, with the category and item, to a Function3 callback. Without a
 * customer, it stores the category and item in SessionCache and opens the sign-in screen with the
 * favorite_home extra set to true.
 */
package app.menu;

import android.content.Context;
import android.content.Intent;

import com.ixravel.auth.views.SignInActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import app.core.SessionCache;
import app.core.SessionStore;

import kotlin.jvm.functions.Function3;

public final class FavoriteClickListener implements android.view.View.OnClickListener {
    public final MenuItemsAdapter.ItemViewHolder holder;
    public final MenuItem menuItem;
    public final Function3 onAddRemoveFavorite;
    public final MenuCategory menuCategory;

    @Override
    public void onClick(android.view.View v) {
        final MenuItemsAdapter.ItemViewHolder holder = this.holder;
        final MenuItem menuItem = this.menuItem;
        final Function3 onAddRemoveFavorite = this.onAddRemoveFavorite;
        final MenuCategory menuCategory = this.menuCategory;

        if (SessionStore.getInstance().hasCustomer()) {
            Context context = holder.itemView.getContext();

            // The loading dialog is shown only when the context is a MainActivity; any other
            // context skips it, but the toggle still proceeds.
            if (context != null) {
                MainActivity activity;
                if (context instanceof MainActivity) {
                    activity = (MainActivity) context;
                } else {
                    activity = null;
                }

                ShowLoadingDialog loadingDialog = new ShowLoadingDialog();
                if (activity != null) {
                    loadingDialog.invoke(activity);
                }
            }

            Boolean favorite;
            // The new state is the inverse of the cached favorites set. An item already in it is
            // tinted with defaultColor and reported as false; otherwise it is tinted with
            // favoriteColor and reported as true. The tint changes before the callback runs.
            if (SessionCache.getInstance().getFavorites().contains(menuItem.getId())) {
                holder.binding.imageFavorite.setColorFilter(holder.defaultColor);
                favorite = Boolean.FALSE;
            } else {
                holder.binding.imageFavorite.setColorFilter(holder.favoriteColor);
                favorite = Boolean.TRUE;
            }
            onAddRemoveFavorite.invoke(favorite, menuCategory, menuItem);
        } else {
            // Both values are stored in the session cache before the sign-in activity starts.
            SessionCache.getInstance().setFavoriteMenuCategory(menuCategory);
            SessionCache.getInstance().setFavoriteMenuItem(menuItem);
            Context context = holder.itemView.getContext();
            Intent intent = new Intent(context, SignInActivity.class);
            intent.putExtra("favorite_home", true);
            context.startActivity(intent);
        }
    }

    public FavoriteClickListener(MenuItemsAdapter.ItemViewHolder holder, MenuItem mealPlanItem, Function3 iFavoriteToggleListener, MenuCategory id) {
        super();
        this.holder = holder;
        this.menuItem = mealPlanItem;
        this.onAddRemoveFavorite = iFavoriteToggleListener;
        this.menuCategory = id;
    }
}
