/*
 * Forwards a tap to the presenter of the given MenuItemViewHolder2, asking it to add the captured
 * item to the captured category. Both values stay the ones passed at construction, whatever the
 * view shows later.
 */
package app.menu2;

import android.view.View;

import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

public final class CategoryItemClickListener implements View.OnClickListener {

    public final MenuItemViewHolder2 adapter;
    public final MenuCategory category;
    public final MenuItem item;

    public CategoryItemClickListener(MenuItemViewHolder2 adapter, MenuCategory category, MenuItem item) {
        this.adapter = adapter;
        this.category = category;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.menuPresenter.addItemToCategory(category, item);
    }
}
