/*
 * Feeds an account's address list to a RecyclerView: the row count comes from the presenter, each
 * row is a LocationViewHolder carrying the presenter and the details flag, and binding a row hands
 * its index and holder back to the presenter.
 */
package app.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import app.address.AccountPresenter;

import com.bakkar.android.R;
import com.ixravel.account.LocationViewHolder;

public final class AddressListAdapter extends RecyclerView.Adapter {

    public final AccountPresenter viewModel;
    public final boolean showDetails;

    public AddressListAdapter(AccountPresenter viewModel, boolean showDetails) {
        this.viewModel = viewModel;
        this.showDetails = showDetails;
    }

    @Override
    public final int getItemCount() {
        return viewModel.getAddressCount();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup van, int i) {
        return new LocationViewHolder(viewModel, showDetails, m_2.d(van, R.layout.item_account_addresses, van, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        // The cast holds because onCreateViewHolder only ever creates LocationViewHolder
        // instances.
        viewModel.bindAddress(index, (LocationViewHolder) holder);
    }
}
