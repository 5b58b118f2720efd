/*
 * Shows a full-screen dialog that asks for a dine-in table number and saves it to SessionCache.
 * The card grows in and fades in when the views are set up. Back press, taps on the container,
 * skip and confirm all call onDismiss, which plays the reverse shrink-and-fade and closes the
 * dialog only when that animation ends. The caller must set storeId before the view is created,
 * because the prefill check reads it then. The OrderTrackingView callbacks are empty.
 */
package com.ixravel.order.views;

import android.support.v4.media.TranslationHelper;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.d_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.m_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;

import app.core.SessionCache;
import app.order.OrderPresenter;
import app.order.OrderTrackingView;
import app.order.StoreListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ui.BaseDialogFragment;

/**
 * Implements OrderTrackingView only so it can be handed to an OrderPresenter, and leaves every
 * tracking callback empty.
 */
public class DineInTableNumberDialogFragment extends BaseDialogFragment implements OrderTrackingView {

    /**
     * Assigned only through setPresenter.
     */
    public StoreListView presenter;

    /**
     * Store the dialog is opened for; setupViews prefills the cached table number only when this
     * equals SessionCache.getStoreId().
     */
    public String storeId;


    public DineInTableNumberDialogFragment() {
        // Required empty public constructor
    }

    /**
     * ButterKnife fills these view fields in onCreateView, so they are null before that and must
     * not be used earlier.
     */
    @BindView(R.id.card)
    public CardView card;
    @BindView(R.id.skip)
    public Button skip;
    @BindView(R.id.container)
    public ConstraintLayout container;
    @BindView(R.id.confirm)
    public Button confirm;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.subtitle)
    public TextView subtitle;
    @BindView(R.id.table_number)
    public EditText tableNumber;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The new presenter is not stored here; the presenter field is filled only if setPresenter
        // is called.
        new OrderPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_dine_in_table_number, container, false);
        // Binding here, before onViewCreated runs setupViews and setupTranslations, is what makes
        // the view fields usable there.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Replaces the plain back behaviour so Back runs the animated onDismiss instead of closing
        // the dialog at once. getDialog() here is the fragment's method, since Dialog has none of
        // its own.
        return new Dialog(requireActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                onDismiss(getDialog());
            }
        };
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // The true argument makes all child animations share the set's interpolator; both children
        // last 300 ms, so they run side by side.
        AnimationSet set = new AnimationSet(true);


        // Shrinks from full size to zero around the card's centre, since both pivots are 0.5
        // relative to the card.
        Animation animation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        animation.setDuration(300);
        animation.setFillBefore(true);
        // Fill-after keeps the card shrunk and transparent after the animation ends, so it does
        // not flash back to full size before the dialog is gone.
        animation.setFillAfter(true);

        set.addAnimation(animation);

        animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(300);
        animation.setFillBefore(true);
        animation.setFillAfter(true);

        set.addAnimation(animation);

        // The listener is attached to the alpha animation, because the variable now holds it, not
        // to the set. Both animations last 300 ms, so its end marks the end of the whole exit.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation1) {
                // Dismissal is delayed until here so the animation can be seen; the fragment's own
                // onDismiss then runs through super.
                dialog.dismiss();

                DineInTableNumberDialogFragment.super.onDismiss(dialog);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        card.startAnimation(set);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        setupTranslations();
    }

    /**
     * Widens the dialog window so the container can cover the whole screen for its click listener.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {

            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Makes the window background transparent, so only the layout's own views are drawn.
            m_2.e(dialog, width, height).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TypedValue checkInFlatColor = new TypedValue();

            d_2.c(dialog, Integer.MIN_VALUE).setStatusBarColor(checkInFlatColor.data);
        }
    }

    @Override
    public void setupFonts() {

    }


    @Override
    public void setupViews() {
        // Any click that reaches the full-screen container closes the dialog with the exit
        // animation.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDismiss(getDialog());
            }
        });

        // Prefills only a saved number for the same store: with "12" saved for store A, opening
        // for store B leaves the field empty.
        if (!SessionCache.getInstance().getDineInTableNumber().isEmpty() && SessionCache.getStoreId() != null && SessionCache.getStoreId().equals(storeId)) {
            tableNumber.setText(SessionCache.getInstance().getDineInTableNumber());
        }

        // Entry animation, the mirror of onDismiss: scale from 0 to 1 around the centre and alpha
        // from 0 to 1, both 300 ms. Fill-before keeps the card hidden until it starts.
        AnimationSet set = new AnimationSet(true);
        Animation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setFillBefore(true);
        animation.setFillAfter(true);
        set.addAnimation(animation);

        animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(300);
        animation.setFillBefore(true);
        animation.setFillAfter(true);
        set.addAnimation(animation);

        card.startAnimation(set);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skip clears a saved number to the empty string, so a later prefill for this
                // store finds nothing. It then closes the dialog.
                if (!SessionCache.getInstance().getDineInTableNumber().isEmpty()) {
                    SessionCache.getInstance().setDineInTableNumber("");
                }
                onDismiss(getDialog());
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If getActivity() is null, or any other call here throws NullPointerException,
                // the rest of this block is skipped and the dialog stays open.
                try {
                    // Stores the trimmed input, so " 7 " becomes "7" and blank input becomes "".
                    // The value is saved before the keyboard is hidden, so it is kept even if a
                    // later step throws.
                    SessionCache.getInstance().setDineInTableNumber(tableNumber.getText().toString().trim());

                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(tableNumber.getWindowToken(), 0);

                    onDismiss(getDialog());
                } catch (NullPointerException e) {

                }
            }
        });
    }


    @Override
    public void setupTranslations() {
        // Each text is looked up by key, and the English default is used when no translation
        // exists.
        TranslationHelper.setTranslatedText("select_table", "Select Table", title);
        TranslationHelper.setTranslatedText("table_number_notes", "If you don't have table number, please enter 0.", subtitle);
        tableNumber.setHint(SessionCache.getInstance().translateWithDefault("table_number", "Table Number"));

        skip.setText(SessionCache.getInstance().translateWithDefault("skip", "SKIP"));
        confirm.setText(SessionCache.getInstance().translateWithDefault("confirm_caps", "CONFIRM"));
    }

    @Override
    public void setPresenter(StoreListView presenter) {
        this.presenter = (StoreListView) presenter;
    }


    /**
     * The OrderTrackingView callbacks from here to the end do nothing, because this dialog shows
     * no order data.
     */
    @Override
    public void showDetails(OrderDetails orderDetails) {

    }

    @Override
    public void showStatus(OrderStatus status) {

    }

    @Override
    public void showNote(String note) {

    }

    @Override
    public void showHistory(ArrayList<OrderStatus> history) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showSubtitle(String subtitle) {

    }

    @Override
    public void showLabel(String label) {

    }

    @Override
    public void showStore(Store store) {

    }

    @Override
    public void showStoreInfo(Store store, String time) {

    }

    @Override
    public void showPhone(String phone) {

    }

    @Override
    public void showPickup(Address pickup) {

    }

    @Override
    public void showDestination(Address destination) {

    }

    @Override
    public void clearMarkers() {

    }

    @Override
    public void showRoute(OrderType orderType, LatLng fromPosition, LatLng destinationPosition, LatLngBounds bounds) {

    }

    @Override
    public void showRatings(OrderStatus status, List<Rating> ratings) {

    }

    @Override
    public void showAddress(Address address) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void setMapMarker(LatLng latLng, String id) {

    }

    @Override
    public void showCenter(LatLng center) {

    }

    @Override
    public void hideMap() {

    }

    @Override
    public void moveTo(LatLng latLng) {

    }

    @Override
    public void showAddresses(ArrayList<Address> addresses, ArrayList<Address> pickupAddresses) {

    }

    @Override
    public void setDeliveryAddress(Address address) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showStores(ArrayList<Store> stores, ArrayList<Store> pickupStores) {

    }

    @Override
    public void setOrderTypes(Set<OrderType> orderTypes) {

    }

    @Override
    public void updateStore(int position, Store store, boolean closestStore) {

    }
}
