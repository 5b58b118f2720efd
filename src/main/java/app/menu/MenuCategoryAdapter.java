/*
 * Shows the menu as a vertical list of categories, each row holding its own vertical RecyclerView
 * of that category's items. On every bind, it keeps only the category's enabled items that are not
 * excluded at the current order store, and sorts them by display order. It then builds a fresh
 * MenuItemsAdapter wired to the three shared callbacks and records it by position in
 * adaptersByPosition. Row views are inflated from a layout and checked for their two required
 * children before a binding is created.
 */
package app.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.MenuCategoryBinding;

import com.bakkar.android.R;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import app.core.LanguageManager;
import app.core.SessionCache;

import java.util.LinkedHashMap;
import java.util.LinkedList;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class MenuCategoryAdapter extends RecyclerView.Adapter {
    @NotNull
    public MenuCategory[] categories;
    @NotNull
    public final Function2<MenuCategory, MenuItem, Unit> onItemClick;
    @NotNull
    public final Function3<Boolean, MenuCategory, MenuItem, Unit> onFavoriteClick;
    @NotNull
    public final Function4<ImageView, MenuItem, Double, Integer, Unit> onAddToCart;
    /**
     * Keyed by adapter position. Rebinding a position replaces the stored adapter while that key
     * keeps its first insertion order.
     */
    @NotNull
    public final LinkedHashMap<Integer, MenuItemsAdapter> adaptersByPosition;

    public MenuCategoryAdapter(@NotNull MenuCategory[] categories, @NotNull Function2<? super MenuCategory, ? super MenuItem, Unit> onItemClick,
                               @NotNull Function3<? super Boolean, ? super MenuCategory, ? super MenuItem, Unit> onFavoriteClick,
                               @NotNull Function4<? super ImageView, ? super MenuItem, ? super Double, ? super Integer, Unit> onAddToCart) {
        super();
        this.categories = categories;
        // The wildcard-typed parameters are narrowed with unchecked casts to the exact function
        // types stored in the fields.
        this.onItemClick = (Function2<MenuCategory, MenuItem, Unit>) onItemClick;
        this.onFavoriteClick = (Function3<Boolean, MenuCategory, MenuItem, Unit>) onFavoriteClick;
        this.onAddToCart = (Function4<ImageView, MenuItem, Double, Integer, Unit>) onAddToCart;
        this.adaptersByPosition = new LinkedHashMap();
    }

    @Override
    public final int getItemCount() {
        return this.categories.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder v, int position) {
        CategoryViewHolder holder = (CategoryViewHolder)v;

        // A position past the end of categories leaves the row untouched.
        if (position >= this.categories.length)
            return;

        MenuCategory category = this.categories[position];

        // Location filtering applies only when an order store is set; without one, excluded
        // locations are ignored.
        boolean isLocationBased = SessionCache.getInstance().getOrderStore() != null;

        LinkedList<MenuItem> enabledItems = new LinkedList();
        for (MenuItem item : category.getMenuItems()) {
            // Only getEnabled() equal to 1 counts as enabled. For example, items with values 1, 0,
            // 1 give two items, and any of those whose excluded locations contain the store id is
            // dropped too.
            if (item.getEnabled() != 1)
                continue;
            if (isLocationBased && item.getExcludedLocations().contains(SessionCache.getInstance().getOrderStore().getId()))
                continue;
            enabledItems.add(item);
        }

        // Sorting runs only for two or more items, ordering by getDisplayOrder ascending; sortWith
        // is stable, so items with equal orders keep their list order.
        if (enabledItems.size() > 0 && enabledItems.size() > 1)
            kotlin.collections.CollectionsKt.sortWith(enabledItems, new MenuItemDisplayOrderComparator());

        MenuItem[] sortedItems = (MenuItem[])enabledItems.toArray(new MenuItem[0]);
        // A new child adapter is created on every bind, including for a recycled row.
        MenuItemsAdapter adapter = new MenuItemsAdapter(category, sortedItems, this.onItemClick, this.onFavoriteClick, this.onAddToCart);

        this.adaptersByPosition.put(position, adapter);
        ((TextView)holder.binding.secondChild).setText(category.getName(LanguageManager.getInstance().getLanguageCode()));
        RecyclerView recycler = (RecyclerView)holder.binding.firstChild;
        holder.itemView.getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        recycler.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), 1, false));
        recycler.setAdapter(adapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_menu_category, parent, false);
        // id tracks which required child is being looked up, so the exception below names the
        // first one missing.
        int id = R.id.menu_items_recycler_view;
        RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.menu_items_recycler_view);
        if (recycler != null) {
            id = R.id.name;
            TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.name);
            if (name != null) {
                MenuCategoryBinding binding = new MenuCategoryBinding((LinearLayout)view, recycler, name, 4);
                return new CategoryViewHolder(binding);
            }
        }

        String missingId = view.getResources().getResourceName(id);
        // A missing required child is reported by its resource name instead of producing a holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Holds the row binding; the binding's root LinearLayout becomes itemView.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final MenuCategoryBinding binding;

        public CategoryViewHolder(@NotNull MenuCategoryBinding binding) {
            super((LinearLayout) binding.root);
            this.binding = binding;
        }
    }
}
