/*
 * Lists search results as SearchMenuViewHolder rows inflated from item_menu_item_new. The row
 * count comes from the data source's getItemQuantity, while the row contents come from the items
 * list passed in. Each bind hands the holder the item at that position, with no category.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.newmenu.viewholder.SearchMenuViewHolder;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

import menu.presenter.MenuView;

public final class SearchResultsAdapter extends RecyclerView.Adapter {

    public final MenuView dataSource;
    public Context context;
    public ArrayList<MenuItem> items;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchMenuViewHolder(context,
                dataSource, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_item_new, parent, false));
    }

    public SearchResultsAdapter(Context context, MenuView dataSource,ArrayList<MenuItem> items) {
        this.context = context;
        this.dataSource = dataSource;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The count and the items come from different places, so a non-empty items list needs at
        // least this many entries.
        return dataSource.getItemQuantity();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchMenuViewHolder holder1 = (SearchMenuViewHolder) holder;
        // When items is empty, no row is bound at all.
        if (items.size() != 0){
            holder1.replaceItem(null,items.get(position));
        }
    }
}
