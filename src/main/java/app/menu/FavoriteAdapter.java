/*
 * Binds a RecyclerView of favorite menu items whose rows are counted and filled by a MenuView
 * presenter; the adapter only creates holders and forwards positions.
 */
package app.menu;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.newmenu.viewholder.MenuFavoriteViewHolder;

import menu.presenter.MenuView;

public final class FavoriteAdapter extends RecyclerView.Adapter {
    public Context context;
    public final MenuView presenter;

    public FavoriteAdapter(Context context, MenuView presenter) {
        super();
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // The row count is the presenter's category count, so each position passed to bindFavorite
        // is below getCategoryCount.
        return this.presenter.getCategoryCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuFavoriteViewHolder holder2 = (MenuFavoriteViewHolder) holder;
        this.presenter.bindFavorite(position, holder2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike the coupon adapter, the holder also receives the stored context; all view types
        // produce a MenuFavoriteViewHolder, matching the cast in onBindViewHolder.
        return new MenuFavoriteViewHolder(this.context, this.presenter, androidx.recyclerview.widget.m_2.d(parent, R.layout.item_menu_item_new_home, parent, false));
    }
}
