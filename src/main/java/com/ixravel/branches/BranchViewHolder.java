/*
 * Fills one store row: name, address, telephone, distance, today's hours and an OPEN/CLOSED badge,
 * plus a main-colour stroke when the row is selected. ButterKnife injects the views in the
 * constructor. The presenter receives row taps through selectStore and telephone taps through
 * onStoreClicked. bindStore chooses between UTC-only hours and separate pickup/delivery lines for
 * today's weekday. Of the StoreListView methods, only setPresenter does anything.
 */
package com.ixravel.branches;

import android.support.v4.media.TranslationHelper;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.Calendar;

import app.core.SessionCache;
import app.core.StringUtils2;
import app.core.ContextUtils;

import app.storefinder.StorePresenter;
import app.storefinder.StoreListView;

public class BranchViewHolder extends RecyclerView.ViewHolder implements StoreListView {
    @BindView(R.id.card)
    public MaterialCardView card;
    @BindView(R.id.distance_container)
    public MaterialCardView distanceContainer;
    @BindView(R.id.open_closed_container)
    public MaterialCardView openClosedContainer;
    @BindView(R.id.container)
    public LinearLayout container;
    @BindView(R.id.deliveryHours)
    public TextView deliveryHours;
    @BindView(R.id.pickupHours)
    public TextView pickupHours;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.address)
    public TextView address;
    @BindView(R.id.distance)
    public TextView distance;
    @BindView(R.id.telephone)
    public TextView telephone;
    @BindView(R.id.hours)
    public TextView hours;
    @BindView(R.id.open_closed)
    public TextView openClosed;
    /**
     * Set by the constructor and replaced by setPresenter; every click handler calls it at tap
     * time.
     */
    public StorePresenter presenter;
    public BranchViewHolder(StorePresenter behaviour, View view){
        super(view);
        ButterKnife.bind(this, view);
        this.presenter = behaviour;

    }

    /**
     * A null store hides the whole card. Otherwise every view is rewritten, which matters because
     * recycled holders keep state from earlier binds.
     */
    public final void bindStore(Store store, boolean isSelected) {
        boolean isOpen;
        if (store != null) {
            card.setStrokeColor(isSelected ? Color.parseColor(SessionCache.getInstance().getColorMain()) : androidx.core.content.ContextCompat.getColor(this.itemView.getContext(), android.R.color.transparent));
            int currentDay;
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so this index runs from 0 to 6;
            // for example, Wednesday 4 gives index 3.
            currentDay = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) - 1;
            if (currentDay < 0)
                currentDay = 0;
            // Each flag needs the list to exist and to have an entry for today. A shorter list
            // counts as absent, which keeps the later get calls in bounds.
            boolean openingHoursPresent = (store.getAttributes().openingHoursPickup != null && currentDay < store.getAttributes().openingHoursPickup.size());
            boolean deliveryHoursPresent = (store.getAttributes().openingHoursDeliver != null && currentDay < store.getAttributes().openingHoursDeliver.size());
            boolean utcHoursPresent = (store.getAttributes().openingHoursUtc != null && currentDay < store.getAttributes().openingHoursUtc.size());

            // UTC hours are used only when neither pickup nor delivery hours exist for today.
            if (!openingHoursPresent && !deliveryHoursPresent && utcHoursPresent) {
                // only UTC hours exist
                String openHoursWeek = StringUtils2.formatUtcOpeningHours(store);
                // An empty formatted week is shown as "-" rather than a blank line.
                if(openHoursWeek.isEmpty()) openHoursWeek = "-";
                hours.setText(openHoursWeek);
                hours.setVisibility(View.VISIBLE);
                deliveryHours.setVisibility(View.GONE);
                pickupHours.setVisibility(View.GONE);

                boolean openStatus = false;
                // Only the OPEN case is set here; a closed store gets its badge from the shared
                // block after the if/else.
                if (store.getAttributes().getOpen()) {
                    openStatus = true;
                    openClosedContainer.setCardBackgroundColor(Color.parseColor("#0D10C735"));
                    TranslationHelper.setTranslatedText("open_caps", "OPEN", openClosed);
                    openClosed.setTextColor(Color.parseColor("#10C735"));
                }
                isOpen = openStatus;
            } else {
                boolean openStatus = false;
                String open;
                String closed;

                // hours to be rendered depending on server opening times
                hours.setVisibility(View.GONE);
                if (deliveryHoursPresent) {
                    open = store.getAttributes().openingHoursDeliver.get(currentDay).getOpen();
                    closed = store.getAttributes().openingHoursDeliver.get(currentDay).getClosed();

                    // closed is reused to hold the formatted "open to closed" range shown after
                    // the label.
                    closed = StringUtils2.formatHoursRange(open, closed);
                    deliveryHours.setText(SessionCache.getInstance().translateWithDefault("delivery", "Delivery") + ": " + closed);
                    deliveryHours.setVisibility(View.VISIBLE);
                } else deliveryHours.setVisibility(View.GONE);

                if (openingHoursPresent) {
                    open = store.getAttributes().openingHoursPickup.get(currentDay).getOpen();
                    closed = store.getAttributes().openingHoursPickup.get(currentDay).getClosed();

                    closed = StringUtils2.formatHoursRange(open, closed);

                    pickupHours.setText(SessionCache.getInstance().translateWithDefault("pickup", "Pickup") + ": " + closed);
                    pickupHours.setVisibility(View.VISIBLE);

                    // The badge follows getOpenPickup only, so a store with delivery hours but no
                    // pickup hours for today is marked closed.
                    if (store.getAttributes().getOpenPickup()) {
                        openStatus = true;
                        openClosedContainer.setCardBackgroundColor(Color.parseColor("#0D10C735"));
                        TranslationHelper.setTranslatedText("open_caps", "OPEN", openClosed);
                        openClosed.setTextColor(Color.parseColor("#10C735"));
                    } else {
                        openClosedContainer.setCardBackgroundColor(Color.parseColor("#0DF22424"));
                        TranslationHelper.setTranslatedText("closed_caps", "CLOSED", openClosed);
                        openClosed.setTextColor(Color.parseColor("#F22424"));
                    }
                } else pickupHours.setVisibility(View.GONE);

                isOpen = openStatus;
            }

            if (!isOpen) {
                openClosedContainer.setCardBackgroundColor(Color.parseColor("#0DF22424"));
                TranslationHelper.setTranslatedText("closed_caps", "CLOSED", openClosed);
                openClosed.setTextColor(Color.parseColor("#F22424"));
            }

            card.setStrokeColor(isSelected ? Color.parseColor(SessionCache.getInstance().getColorMain()) : androidx.core.content.ContextCompat.getColor(this.itemView.getContext(), android.R.color.transparent));
            // getAdapterPosition is read at click time, so the presenter gets the row's current
            // position, which can be RecyclerView's NO_POSITION (-1) if the item was just removed.
            container.setOnClickListener(view -> presenter.selectStore(getAdapterPosition()));

            name.setText(store.getAttributes().getName());

            int color = ContextUtils.getPrimaryColor(itemView.getContext());
            // The mask drops the theme colour's alpha and "#0D" adds a low one. For example,
            // 0xFF2196F3 becomes "#0D2196F3", about 5% opacity.
            distanceContainer.setCardBackgroundColor(
                    Color.parseColor(
                            String.format("#0D%06X", (0xFFFFFF & color))
                    )
            );
            name.setText(store.getAttributes().getName());

            String addresses;
            addresses = store.getAttributes().getLine1();
            // An empty line1 stays blank, unlike the telephone, which falls back to "-".
            if (addresses.isEmpty())
                addresses = "";
            address.setText(addresses);

            // translucent (0x0D alpha) tint of the theme colour
            color = ContextUtils.getPrimaryColor(itemView.getContext());
            distanceContainer.setCardBackgroundColor(
                    Color.parseColor(
                            String.format("#0D%06X", (0xFFFFFF & (color)))
                    )
            );

            boolean distanceVisible = false;
            // -1 marks an unknown distance. The label is also hidden when formatting returns an
            // empty string.
            if (store.getAttributes().getDistance() != -1) {
                String dis;
                dis = StringUtils2.formatDistance(store.getAttributes().getDistance());
                if (!dis.isEmpty()) {
                    distance.setText(dis);
                    distanceVisible = true;
                }
            }
            distance.setVisibility(distanceVisible ? View.VISIBLE : View.GONE);

            String tel;
            tel = store.getAttributes().getTelephone();
            if (tel.isEmpty())
                tel = "-";
            telephone.setText(tel);
            // A telephone tap goes to onStoreClicked, not selectStore, so it is handled separately
            // from selecting the row.
            telephone.setOnClickListener(view -> presenter.onStoreClicked(getAdapterPosition()));

            // Re-shown because a recycled holder may have been hidden by an earlier null bind.
            card.setVisibility(View.VISIBLE);
        } else {
            card.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(Object o) {
        // Any object that is not a StorePresenter throws ClassCastException here.
        this.presenter = (StorePresenter) o;
    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void showStores(ArrayList<Store> stores) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void refreshStoreItem(boolean isSelected, int position) {

    }

    @Override
    public void showUserLocation(LatLng location) {

    }

    @Override
    public void showStoreDetail(Store store) {

    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public void setCartExpiry() {

    }
}
