/*
 * Click handler for one delivery address row, carrying that row's address and title.
 */
package ej;

import android.view.View;

import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.subscription.premade.adapter.DeliveryAddressAdapter;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;

public final class AddressClickListener implements View.OnClickListener {
    public final DeliveryAddressAdapter adapter;
    public final Address address;
    public final int position;
    public final String title;

    public AddressClickListener(DeliveryAddressAdapter adapter, Address address, int position, String title) {
        this.adapter = adapter;
        this.address = address;
        this.position = position;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        // Records the address id as the selection in both the adapter and its host
        // PreMadeStep1Activity, with title stored as the label; adapter.listener must be that
        // activity or the cast throws.
        PreMadeStep1Activity listener = (PreMadeStep1Activity) adapter.listener;
        adapter.selectedId = address.getId();
        listener.selectedAddressId = address.getId();
        listener.selectedAddressLabel = title;
        // Rebinds every row, so each can redraw against the new selectedId.
        adapter.notifyDataSetChanged();
    }
}
