/*
 * Lists the menu items of one category, chosen by index from the MenuView data source, as
 * MenuItemViewHolder2 rows. When a store id is cached, the row count and each bound row come from
 * a filtered list that drops items excluded at that store. Filtering rebuilds one shared list on
 * every call, so getItemCount and onBindViewHolder see the same rows as long as the category and
 * store id stay the same between them. While attached, the adapter listens to the session
 * preferences and redraws after a Favorites change that touches this category.
 */
package app.menu;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.SessionCache;
import app.menu2.MenuItemViewHolder2;
import app.viewbinding.MenuItemBinding;

import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import menu.presenter.MenuView;

public final class CategoryItemsAdapter extends RecyclerView.Adapter implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MenuView dataSource;
    public Context context;
    public int categoryIndex = 0;
    /**
     * Result buffer for filterItems; each call replaces its contents, so a list returned earlier
     * changes with the next call.
     */
    public ArrayList filteredItems = new ArrayList();

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Pairs with the unregister in onDetachedFromRecyclerView, so preference callbacks stop
        // once the adapter leaves its view.
        SessionCache.getInstance().prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        SessionCache.getInstance().prefs.unregisterOnSharedPreferenceChangeListener(this);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public CategoryItemsAdapter(Context context,int categoryIndex, MenuView dataSource) {
        this.context = context;
        this.categoryIndex = categoryIndex;
        this.dataSource = dataSource;
    }

    /**
     * Returns the same filteredItems instance each time. With no cached store id, or an empty one,
     * the result is empty. Otherwise it keeps, in order, the items whose excluded locations lack
     * the id; e.g. store S with A excluded at S and B with no exclusions gives [B].
     */
    public List<MenuItem> filterItems(List<MenuItem> list) {
        if (!this.filteredItems.isEmpty()) {
            this.filteredItems.clear();
        }
        if (SessionCache.getStoreId() != null) {
            String storeId = SessionCache.getStoreId();

            for(MenuItem item : list){
                if (!storeId.isEmpty() && !item.getExcludedLocations().contains(storeId)) {
                    this.filteredItems.add(item);
                }
            }
        }

        return this.filteredItems;
    }

    @Override
    public int getItemCount() {
        MenuCategory category = this.dataSource.getCategoryAt(this.categoryIndex);
        if (category != null) {
            String storeId = SessionCache.getStoreId();
            List menuItems = category.getMenuItems();
            // Without a store id every item counts; with one, only the items filterItems keeps,
            // which is the list onBindViewHolder indexes.
            return storeId != null ? filterItems(menuItems).size() : menuItems.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItemViewHolder2 holder1 = (MenuItemViewHolder2) holder;
        MenuCategory category = this.dataSource.getCategoryAt(categoryIndex);
        if (category!= null && position < category.getMenuItems().size()) {
            // Uses the same source getItemCount used: the raw list when no store id is cached,
            // otherwise a freshly rebuilt filtered list.
            MenuItem item = (SessionCache.getStoreId() == null) ? category.getMenuItems().get(position) : filterItems(category.getMenuItems()).get(position);
            holder1.replaceItem(category, item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuItemViewHolder2(context,dataSource,
                MenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the Favorites key is handled; other preference changes leave the rows untouched.
        if ("Favorites".equalsIgnoreCase(key)) {
            MenuCategory category = dataSource.getCategoryAt(categoryIndex);
            boolean isCategoryIsVisible = false;
            // Redraws only when the selected item's id is found in this category, so adapters for
            // other categories ignore the change.
            if (category != null && dataSource.getSelectedItem() != null) {
                Iterator<MenuItem> iterator = category.getMenuItems().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getId().equals(dataSource.getSelectedItem().getId())) {
                        isCategoryIsVisible = true;
                        break;
                    }
                }
            }
            if (isCategoryIsVisible) {
                // The full refresh runs 250 ms later through a Handler created here, not inside
                // the preference callback itself.
                new Handler().postDelayed(() -> notifyDataSetChanged(), 250);
            }
        }
    }
}
