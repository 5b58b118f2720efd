/*
 * Click handler for the favorite heart on a popular menu item. When the adapter has favorites
 * enabled, it flips the heart's icon and tint to the opposite of the cached favorite state and
 * opens the item's detail. Otherwise it stores the item and its category in the session cache and
 * starts sign-in.
 */
package com.ixravel.newmenu.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.bakkar.android.R;
import com.ixravel.auth.views.SignInActivity;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import app.core.SessionCache;

public final class PopularMenuFavoriteClickListener implements View.OnClickListener {

    public final PopularMenuItemAdapter adapter;
    public final MenuItem item;
    public final PopularMenuItemAdapter.ViewHolderData viewHolder;

    public PopularMenuFavoriteClickListener(PopularMenuItemAdapter adapter1, MenuItem menuItem, PopularMenuItemAdapter.ViewHolderData holder) {
        this.adapter = adapter1;
        this.item = menuItem;
        this.viewHolder = holder;
    }

    @Override
    public final void onClick(View resource) {
        // Looked up before the branch, though only the signed-out path reads it.
        MenuCategory itemMenuCategories = adapter.listener.getCategoryForItem(item);
        if (adapter.favoritesEnabled) {
            final boolean isFavoriteMenuItem = SessionCache.getInstance().getFavorites().contains(item.getId());
            // The icon shows the state after toggling: a cached favorite turns to the grey empty
            // heart, and any other item turns to the red full heart.
            viewHolder.favoriteIcon.setImageResource(isFavoriteMenuItem ? R.drawable.ic_heart_empty : R.drawable.ic_heart);
            viewHolder.favoriteIcon.setColorFilter(Color.parseColor(isFavoriteMenuItem ? "#CCCCCC" : "#F22424"));
            adapter.listener.openItemDetail(item);
            adapter.listener.setEnabled(false);
        } else {
            // Not signed in: remember the item and its category, then open sign-in
            if (itemMenuCategories != null) {
                // Reached only when the item has a category; when it has none, the tap does
                // nothing.
                SessionCache.getInstance().setFavoriteMenuCategory(itemMenuCategories);
                SessionCache.getInstance().setFavoriteMenuItem(item);
                Intent loginIntent = new Intent(adapter.context, SignInActivity.class);
                // The sign-in screen receives favorite_home set to true, alongside the item and
                // category just cached.
                loginIntent.putExtra("favorite_home", true);
                adapter.context.startActivity(loginIntent);
            }
        }
    }

}
