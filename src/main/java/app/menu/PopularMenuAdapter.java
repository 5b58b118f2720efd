/*
 * Shows popular menu entries as MenuPopularViewHolder rows inflated from item_menu_item_new_home.
 * The adapter stores no items: the row count comes from the data source's getCartCount, and each
 * bind is passed with its position to bindPopular.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.newmenu.viewholder.MenuPopularViewHolder;

import menu.presenter.MenuView;

public final class PopularMenuAdapter extends RecyclerView.Adapter {
    public final MenuView dataSource;
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuPopularViewHolder(context, dataSource, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_item_new_home, parent, false));
    }

    public PopularMenuAdapter(Context context, MenuView dataSource) {
        this.context = context;
        this.dataSource = dataSource;
    }

    @Override
    public int getItemCount() {
        // bindPopular has to handle every position below this count, because the data source
        // supplies both the count and the contents.
        return this.dataSource.getCartCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuPopularViewHolder holder1 = (MenuPopularViewHolder) holder;
        this.dataSource.bindPopular(position, holder1);
    }
}
