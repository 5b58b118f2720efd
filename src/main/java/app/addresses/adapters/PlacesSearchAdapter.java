/*
 * Shows the presenter's place search results in a RecyclerView. The row count comes from the
 * presenter, and each row is bound through the presenter with a flag marking the one selected
 * position.
 */
package app.addresses.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import com.bakkar.android.R;
import com.ixravel.addresses.viewholders.PlaceViewHolder;

import addresses.AddressesPresenter;

public final class PlacesSearchAdapter extends RecyclerView.Adapter {

    public Context context;
    public final AddressesPresenter presenter;
    /**
     * -1 leaves no row selected, because onBindViewHolder compares this value against each bound
     * position.
     */
    public int selectedPosition = -1;

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because the previously selected row must also rebind to drop
        // its selected state.
        notifyDataSetChanged();
    }

    public PlacesSearchAdapter(Context context, AddressesPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public final int getItemCount() {
        return presenter.getPlaceCount();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        presenter.bindPlace(position, ((PlaceViewHolder) holder), selectedPosition == position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaceViewHolder(context, presenter, m_2.d(parent, R.layout.item_place, parent, false));
    }
}
