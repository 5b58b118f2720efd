/*
 * RecyclerView adapter that hands all work to the favorites presenter: the row count comes from
 * it, each row is inflated from the favorite item layout into a FavoriteViewHolder that holds the
 * presenter, and binding passes the position and holder back to it.
 */
package favorites;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import com.bakkar.android.R;
import com.ixravel.favorites.FavoriteViewHolder;

public final class FavoritesAdapter extends RecyclerView.Adapter {
    public final FavoritesPresenter presenter;

    public FavoritesAdapter(FavoritesPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new FavoriteViewHolder(presenter, m_2.d(parent, R.layout.item_favorite, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder creates only FavoriteViewHolder instances.
        presenter.bindViewHolder(i, (FavoriteViewHolder) viewHolder);
    }

    @Override
    public final int getItemCount() {
        return presenter.getFavoriteCount();
    }
}
