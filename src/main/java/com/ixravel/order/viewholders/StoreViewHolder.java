/*
 * Renders one store as a card in a RecyclerView list. bindStore fills in the name, address,
 * distance, phone, today's opening hours, an open/closed badge and a row of facility chips, and
 * hides the whole card when given a null store. The constructor binds the view fields through
 * ButterKnife, keeps the StoreListView presenter and the selection-mode flag, then tints the name,
 * badge and distance with the session's main color. Taps on the row and on the phone number call
 * back into the presenter with the holder's current adapter position. Apart from setPresenter and
 * setupViews, the OrderTrackingView methods have empty bodies here.
 */
package com.ixravel.order.viewholders;

import android.support.v4.media.TranslationHelper;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Facility;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

import androidx.core.content.ContextCompat;
import app.core.SessionCache;
import app.core.StringUtils2;
import app.core.ContextUtils;
import app.order.OrderTrackingView;
import app.order.StoreListView;

import com.bumptech.glide.request.RequestOptions;

public class StoreViewHolder extends RecyclerView.ViewHolder implements OrderTrackingView {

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
    @BindView(R.id.facilities)
    public LinearLayout facilities;

    /**
     * Receives both kinds of row tap and is replaced by setPresenter. The click listeners
     * dereference it without a check, so it must be non-null before any tap arrives.
     */
    public StoreListView presenter;
    /**
     * Forwarded as-is to the presenter with every tap; this class never branches on it.
     */
    public boolean selectionMode = false;

    /**
     * Binding has to come before setupViews, because setupViews writes to the bound TextViews and
     * would otherwise hit null fields.
     */
    public StoreViewHolder(StoreListView presenter, boolean selectionMode, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.presenter = presenter;
        this.selectionMode = selectionMode;

        setupViews();
    }

    @Override
    public final void setPresenter(StoreListView presenterObject) {
        // The listeners read this field when a tap happens, not when the row is bound, so the new
        // presenter also takes effect for rows already bound.
        this.presenter = (StoreListView) presenterObject;
    }

    @Override
    public final void setupViews() {
        // getColorMain must return a string that Color.parseColor accepts, such as #RRGGBB or
        // #AARRGGBB, or parseColor throws IllegalArgumentException.
        int color = Color.parseColor(SessionCache.getInstance().getColorMain());

        name.setTextColor(color);
        openClosed.setTextColor(color);
        distance.setTextColor(color);
    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void showStores(final ArrayList<Store> stores, final ArrayList<Store> allStores) {
    }

    @Override
    public final void showAddress(Address address) {

    }

    @Override
    public final void showPhone(String phone) {

    }

    @Override
    public final void showStore(Store store) {

    }

    @Override
    public final void showDetails(OrderDetails details) {

    }

    @Override
    public final void showStatus(OrderStatus status) {

    }

    @Override
    public final void updateStore(int position, Store store, boolean isSelected) {
    }

    /**
     * Rows are recycled, so on every path this sets the visibility of the hours, distance and
     * facilities views and the text of name, address and phone. A branch that skipped one of them
     * would leave the previous store's value showing.
     */
    public final void bindStore(final Store store, boolean isSelected) {
        if (store != null) {
            if (isSelected) {
                // A selected card gets a stroke in the main color; others get a transparent stroke
                // so that a recycled card loses an earlier highlight.
                card.setStrokeColor(Color.parseColor(SessionCache.getInstance().getColorMain()));
            } else{
                card.setStrokeColor(ContextCompat.getColor(itemView.getContext(), android.R.color.transparent));
            }

            // Determine this date's pickup schedule and delivery schedule, as different hours for each
            Calendar calendar = Calendar.getInstance();
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives an index
            // from 0 to 6 with Sunday at 0. For example, Wednesday (4) reads entry 3 of each
            // schedule list. The clamp keeps the index non-negative.
            int day = calendar.get(Calendar.DAY_OF_WEEK);
            day -= 1;
            if (day < 0) {
                day = 0;
            }

            boolean hasPickupSchedule = false;
            boolean hasDeliverySchedule = false;

            // No schedules found, using UTC if available
            boolean utcAvailable = false;
            // A schedule counts only if its list is long enough to hold today's index. A list of 3
            // entries checked on a Friday (index 5) counts as absent.
            if (store.getAttributes().openingHoursPickup != null && day < store.getAttributes().openingHoursPickup.size()) {
                hasPickupSchedule = true;
            }
            if (store.getAttributes().openingHoursDeliver != null && day < store.getAttributes().openingHoursDeliver.size()) {
                hasDeliverySchedule = true;
            }

            if (store.getAttributes().openingHoursUtc != null && day < store.getAttributes().openingHoursUtc.size()) {
                utcAvailable = true;
            }

            boolean isOpen = false;
            // The single combined-hours line appears only when neither per-type schedule covers
            // today but the UTC list does. If pickup or delivery has an entry for today, control
            // goes to the split view below.
            if (!hasPickupSchedule && !hasDeliverySchedule && utcAvailable) {
                String hoursString = StringUtils2.formatHours(store);

                // An empty formatted result becomes a dash so the line still shows something.
                if (hoursString.isEmpty()) {
                    hoursString = "-";
                }

                hours.setText(hoursString);

                hours.setVisibility(View.VISIBLE);
                deliveryHours.setVisibility(View.GONE);
                pickupHours.setVisibility(View.GONE);

                // In this branch only an open store sets the badge; a closed one is left to the
                // !isOpen block below.
                if (store.getAttributes().getOpen()) {
                    isOpen = true;
                    // Alpha 0x0D over the same green as the text puts a faint tint behind the OPEN
                    // label.
                    openClosedContainer.setCardBackgroundColor(Color.parseColor("#0D10C735"));
                    TranslationHelper.setTranslatedText("open_caps", "OPEN", openClosed);
                    openClosed.setTextColor(Color.parseColor("#10C735"));
                }
            } else {
                // This branch also runs when no list covers today at all. In that case all three
                // hours lines end up hidden.
                hours.setVisibility(View.GONE);

                if (hasDeliverySchedule) {
                    // get(day) uses the same index whose range was checked above, so it cannot go
                    // out of bounds.
                    String deliveryHoursString = StringUtils2.formatRange(store.getAttributes().openingHoursDeliver.get(day).getOpen(), store.getAttributes().openingHoursDeliver.get(day).getClosed());

                    deliveryHours.setText(SessionCache.getInstance().translateWithDefault("delivery", "Delivery") + ": " + deliveryHoursString);

                    deliveryHours.setVisibility(View.VISIBLE);
                } else{
                    deliveryHours.setVisibility(View.GONE);
                }

                if (hasPickupSchedule) {
                    String pickupString = StringUtils2.formatRange(store.getAttributes().openingHoursPickup.get(day).getOpen(), store.getAttributes().openingHoursPickup.get(day).getClosed());

                    pickupHours.setText(SessionCache.getInstance().translateWithDefault("pickup", "Pickup") + ": " + pickupString);
                    pickupHours.setVisibility(View.VISIBLE);

                    // The badge here follows only pickup opening. A store with only a delivery
                    // schedule skips this and shows CLOSED through the !isOpen block.
                    if (store.getAttributes().getOpenPickup()) {
                        isOpen = true;
                        openClosedContainer.setCardBackgroundColor(Color.parseColor("#0D10C735"));
                        TranslationHelper.setTranslatedText("open_caps", "OPEN", openClosed);
                        openClosed.setTextColor(Color.parseColor("#10C735"));
                    } else{
                        openClosedContainer.setCardBackgroundColor(Color.parseColor("#0DF22424"));
                        TranslationHelper.setTranslatedText("closed_caps", "CLOSED", openClosed);
                        openClosed.setTextColor(Color.parseColor("#F22424"));
                    }
                } else{
                    pickupHours.setVisibility(View.GONE);
                }
            }

            // Catches every path that did not set isOpen, including the delivery-only and
            // no-schedule cases, and paints the CLOSED badge.
            if (!isOpen) {
                openClosedContainer.setCardBackgroundColor(Color.parseColor("#0DF22424"));
                TranslationHelper.setTranslatedText("closed_caps", "CLOSED", openClosed);
                openClosed.setTextColor(Color.parseColor("#F22424"));
            }

            if (isSelected) {
                card.setStrokeColor(Color.parseColor(SessionCache.getInstance().getColorMain()));
            } else{
                card.setStrokeColor(ContextCompat.getColor(itemView.getContext(), android.R.color.transparent));
            }

            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at tap time, so moves after binding are
                    // reflected. It returns RecyclerView.NO_POSITION (-1) if the item was removed
                    // while still on screen.
                    presenter.setStoreEnabled(selectionMode, getAdapterPosition());
                }
            });

            name.setText(store.getAttributes().getName());
            // Keeps the low 24 bits of the theme color and prefixes alpha 0D. A theme color of
            // 0xFF3366CC gives "#0D3366CC", a faint tint of it.
            distanceContainer.setCardBackgroundColor(Color.parseColor(String.format("#0D%06X", (0xFFFFFF & ContextUtils.getThemeColor(itemView.getContext())))));
            name.setText(store.getAttributes().getName());

            String line1 = store.getAttributes().getLine1();
            if (line1.isEmpty()) {
                line1 = "";
            }

            address.setText(line1);
            distanceContainer.setCardBackgroundColor(Color.parseColor(String.format("#0D%06X", (0xFFFFFF & ContextUtils.getThemeColor(itemView.getContext())))));

            // A distance of -1 marks an unknown value and hides the label, as does an empty
            // formatted string. getDistance must not return null here.
            if (store.getAttributes().getDistance().doubleValue() != -1) {
                String formattedDistance = StringUtils2.formatDistance(store.getAttributes().getDistance());
                if (!formattedDistance.isEmpty()) {
                    distance.setText(formattedDistance);
                    distance.setVisibility(View.VISIBLE);
                } else{
                    distance.setVisibility(View.GONE);
                }
            } else {
                distance.setVisibility(View.GONE);
            }

            String telephoneNumber = store.getAttributes().getTelephone();

            // An empty number shows as a dash; getTelephone must return non-null.
            if (telephoneNumber.isEmpty()) {
                telephoneNumber = "-";
            }

            telephone.setText(telephoneNumber);
            telephone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps on the number go to updateStoreState instead of setStoreEnabled, with
                    // the same mode flag and tap-time position.
                    presenter.updateStoreState(selectionMode, getAdapterPosition());
                }
            });

            if (store.getFacilities().size() > 0) {
                facilities.setVisibility(View.VISIBLE);
                // A recycled row still holds the previous store's chips, so they are cleared
                // before rebuilding.
                facilities.removeAllViews();

                // Removes repeats using equals while keeping first-seen order. With facilities A,
                // B, A the row shows A then B.
                ArrayList<Facility> finalList = new ArrayList<>();
                for (Facility f : store.getFacilities()) {
                    if (!finalList.contains(f)) {
                        finalList.add(f);
                    }
                }

                for (final Facility facility : finalList) {
                    LayoutInflater vi = (LayoutInflater) facilities.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // With a null parent, the chip's root layout params from XML are not applied;
                    // addView later gives it the container's default params.
                    View v = vi.inflate(R.layout.item_facility, null);

                    MaterialCardView _container = v.findViewById(R.id.facility_container);
                    TextView _name = v.findViewById(R.id.name);
                    // This id comes from the org.koin.android R class, so item_facility must use
                    // that id for findViewById to find the icon.
                    ImageView icon = v.findViewById(org.koin.android.R.id.icon);

                    // Turns a #RRGGBB main color into #26RRGGBB, the same color at alpha 0x26. For
                    // example, #3366CC becomes #263366CC. This assumes the main color carries no
                    // alpha part.
                    _container.setCardBackgroundColor(Color.parseColor(SessionCache.getInstance().getColorMain().replace("#", "#26")));
                    _name.setTextColor(Color.parseColor(SessionCache.getInstance().getColorMain()));

                    _name.setText(facility.getAttributes().getName());

                    // Glide loads the icon URL or model asynchronously into the freshly inflated
                    // icon, using default request options.
                    Glide.with(facilities.getContext())
                            .load(facility.getAttributes().getIcon())
                            .apply(new RequestOptions())
                            .into(icon);

                    facilities.addView(v);
                }
            } else{
                facilities.setVisibility(View.GONE);
            }

            card.setVisibility(View.VISIBLE);
        } else {
            // A null store hides the card but leaves its inner views as the last bind set them.
            card.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setMapMarker(LatLng position, String address) {

    }

    @Override
    public final void setDeliveryAddress(Address address) {

    }

    @Override
    public final void setOrderTypes(Set<OrderType> types) {

    }

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void showSubtitle(String subtitle) {

    }

    @Override
    public final void showNote(String note) {

    }

    @Override
    public final void showRoute(OrderType type, LatLng storeLocation, LatLng current, LatLngBounds bounds) {

    }

    @Override
    public final void showAddresses(ArrayList<Address> start, ArrayList<Address> end) {

    }

    @Override
    public final void hideMap() {

    }

    @Override
    public final void showRatings(OrderStatus status, List<Rating> ratings) {

    }

    @Override
    public final void clearMarkers() {

    }

    @Override
    public final void moveTo(LatLng position) {

    }

    @Override
    public final void showCenter(LatLng position) {

    }

    @Override
    public final void showDestination(Address destination) {

    }

    @Override
    public final void showLabel(String label) {

    }

    @Override
    public final void showPickup(Address pickup) {

    }

    @Override
    public final void showHistory(ArrayList<OrderStatus> history) {

    }

    @Override
    public final void showStoreInfo(Store store, String price) {

    }

    @Override
    public final void showError(String message) {
    }

    @Override
    public final void hideLoading() {

    }
}
