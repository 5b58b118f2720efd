/*
 * Adapts a presenter's address list to a RecyclerView. The adapter holds no rows itself: it asks
 * the presenter for the count and hands each bind back to it, along with the selection state and
 * the two mode flags. Each new row passes the item_address layout through m_2.d and wraps the
 * result in an AddressViewHolder that shares the same presenter.
 */
package app.addresses.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import com.bakkar.android.R;
import com.ixravel.addresses.viewholders.AddressViewHolder;

import addresses.AddressesPresenter;

public final class AddressListAdapter extends RecyclerView.Adapter {


    public Context context;
    public final AddressesPresenter presenter;
    /**
     * -1 matches no adapter position, so no row binds as selected until setSelectedPosition is
     * called.
     */
    public int selectedPosition = -1;
    public boolean isSelectable;
    public boolean isEditable;

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is rebound so that both the old and the new selected rows redraw; writing the
        // public field directly skips this refresh.
        notifyDataSetChanged();
    }


    public AddressListAdapter(Context context, AddressesPresenter presenter, boolean isSelectable, boolean isEditable) {
        this.context = context;
        this.presenter = presenter;
        this.isSelectable = isSelectable;
        this.isEditable = isEditable;
    }


    @Override
    public final int getItemCount() {
        return presenter.getAddressCount(isSelectable, isEditable);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder. The selected flag is
        // true only for the row whose position equals selectedPosition.
        presenter.bindAddress(position, ((AddressViewHolder) holder), isSelectable, isEditable, selectedPosition == position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(context, presenter, m_2.d(parent, R.layout.item_address, parent, false));
    }
}
