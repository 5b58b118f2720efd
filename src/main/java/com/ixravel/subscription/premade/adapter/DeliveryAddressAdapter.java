/*
 * Shows a list of Address objects as selectable cards in a RecyclerView. onCreateViewHolder
 * inflates item_address_delivery into a ViewHolderData whose views ButterKnife fills.
 * onBindViewHolder then writes a coloured "Deliver to" line for the address at that position,
 * attaches a click handler, and ticks the card whose id equals selectedId. The list, context and
 * selection sit in public fields, and each click handler is handed the adapter itself along with
 * the row's data.
 */
package com.ixravel.subscription.premade.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.solosdk.api.models.objects.Address;

import java.util.List;

import ej.AddressClickListener;

import app.core.SessionCache;
import app.core.SessionStore;

import app.core.ContextUtils;

public final class DeliveryAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Address> addresses;
    public Context context;
    public OnAddressSelectedListener listener;
    /**
     * Empty means no card is ticked unless an address id is itself empty, and equals never matches
     * a null id. A change only shows after the affected rows are rebound.
     */
    public String selectedId = "";

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderData(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_delivery, parent, false));
    }

    public class ViewHolderData extends RecyclerView.ViewHolder {

        @BindView(R.id.address_main)
        public MaterialCardView addressMain;
        @BindView(R.id.check_image)
        public ImageView checkImage;
        @BindView(R.id.address_name)
        public AppCompatTextView addressName;

        public ViewHolderData(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public DeliveryAddressAdapter(Context context, List<Address> addresses, OnAddressSelectedListener listener) {
        this.addresses = addresses;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.addresses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderData viewHolderData = (ViewHolderData) holder;
        Address address = this.addresses.get(position);

        // The returned string is placed into a font tag's color attribute below, so it must be
        // something Html.fromHtml reads as a colour.
        String color = ContextUtils.resolve(this.context);

        String deliverTo = SessionCache.getInstance().translateWithDefault("deliver_to", "Deliver to");

        String label = address.getAttributes().getLabel();
        // An empty label is replaced by the translated "place" text, so no title ends in a bare
        // "'s ".
        if (label.isEmpty()) {
            label = SessionCache.getInstance().translateWithDefault("place", "Place");
        }

        // Prefixes the session customer's first name, e.g. first name F with label Home gives "F's
        // Home", shown as "Deliver to F's Home".
        String title = SessionStore.getInstance().getCustomer().getAttributes().getFirstName() + "'s " + label;

        // concat keeps the coloured span of the prefix
        viewHolderData.addressName.setText(TextUtils.concat(Html.fromHtml("<font color=" + color + ">" + deliverTo + "</font>"), " " + title));
        // A new handler is built on every bind so it holds this row's address, position and title,
        // not those of the row the holder showed before.
        viewHolderData.addressMain.setOnClickListener(new AddressClickListener(this, address, position, title));

        // Both branches set the icon because holders are reused; without the else a recycled card
        // would keep an earlier tick.
        if (selectedId.equals(address.getId())) {
            viewHolderData.checkImage.setImageResource(R.drawable.ic_picked_payment_type_svg);
        } else {
            viewHolderData.checkImage.setImageResource(R.drawable.ic_rectangle_47);
        }

    }

    public interface OnAddressSelectedListener {
    }
}
