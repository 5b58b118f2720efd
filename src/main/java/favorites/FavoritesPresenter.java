/*
 * Declares the favorites list presenter. It covers paged loading from the server, search
 * filtering, removing a favorite, loading item details for an icon and binding list rows.
 * getFavorites and getFavoriteCount expose the list.
 */
package favorites;

import android.widget.ImageView;

import ui.BasePresenter;

import com.ixravel.favorites.FavoriteViewHolder;
import com.ixravel.solosdk.api.models.objects.Favorite;

import java.util.ArrayList;

public interface FavoritesPresenter extends BasePresenter {
    void setSearchMode(boolean searchMode);
    void filterFavorites(String query);
    void loadFavoritePage(int page);
    void removeFavorite(Favorite favorite);
    void loadItemDetails(Favorite favorite, ImageView favoriteIcon);
    void bindViewHolder(int position, FavoriteViewHolder holder);
    ArrayList<Favorite> getFavorites();
    int getFavoriteCount();
}
