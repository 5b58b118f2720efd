/*
 * Shows a full-screen dialog in which the user picks one of four bookmark labels and confirms it.
 * ButterKnife binds the layout's views in onCreateView, and onCreate builds an OrderPresenter that
 * onViewCreated starts. The label icons act as a single-choice group that writes selectedLabel,
 * and the save button hands that value to saveListener. Every way of closing the dialog (back, the
 * cancel button, a tap outside the card) goes through onDismiss, which shrinks and fades the card
 * before the dialog is really dismissed. The many OrderTrackingView callbacks have empty bodies.
 */
package com.ixravel.order.views;

import android.support.v4.media.TranslationHelper;
import android.app.Dialog;
import android.content.DialogInterface;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.d_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import app.core.SessionCache;
import app.order.OrderPresenter;
import app.order.OrderTrackingView;
import app.order.StoreListView;

import com.bakkar.android.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import ui.BaseDialogFragment;

public class BookmarkAddressDialogFragment extends BaseDialogFragment implements OrderTrackingView {

    @BindView(R.id.container)
    public ConstraintLayout container;

    @BindView(R.id.content)
    public ConstraintLayout content;

    @BindView(R.id.card)
    public CardView card;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.tvHome)
    public TextView tvHome;

    @BindView(R.id.tvWork)
    public TextView tvWork;

    @BindView(R.id.tvFriendsHouse)
    public TextView tvFriendsHouse;

    @BindView(R.id.tvHangout)
    public TextView tvHangout;

    @BindView(R.id.cancel)
    public Button cancel;

    @BindView(R.id.save)
    public Button save;

    @BindView(R.id.ivHome)
    public ImageView ivHome;

    @BindView(R.id.ivWork)
    public ImageView ivWork;

    @BindView(R.id.ivFriendsHouse)
    public ImageView ivFriendsHouse;

    @BindView(R.id.ivHangout)
    public ImageView ivHangout;

    /**
     * Created in onCreate and started in onViewCreated; setPresenter can replace it.
     */
    public StoreListView presenter;

    /**
     * Holds one of the English literals "Home", "Work", "Friends House" or "Hangout" once
     * setupViews has run, since that method ends by clicking the Home icon; it is "" only before
     * then.
     */
    public String selectedLabel = "";

    /**
     * Receives the label when save is tapped; nothing in this class assigns it, so the caller must
     * set it before the dialog is shown.
     */
    public BookmarkAddressDialogFragment.OnBookmarkSaveListener saveListener;

    public interface OnBookmarkSaveListener {
        void onBookmarkSaved(String label);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        // An anonymous subclass so that the back key runs the fragment's animated onDismiss
        // instead of closing the window at once; getDialog() here is the fragment's method, as
        // Dialog has none.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {

            @Override
            public void onBackPressed() {
                onDismiss(getDialog());
            }
        };

        return dialog;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_dialog_bookmark_address, container, false);
        ButterKnife.bind(this, rootView);


        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // The set is built with a shared interpolator, and both parts run for 300 ms, so the scale
        // and the fade end together.
        AnimationSet animationSet = new AnimationSet(true);

        // Scales the card from full size to zero about its own center, since both pivots are 0.5
        // relative to the card.
        Animation scaleAnimation = new ScaleAnimation(1, 0,
                1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillBefore(true);
        // Fill-after keeps the card at scale 0 and alpha 0 after the run, so it does not flash
        // back to full size before the window goes away.
        scaleAnimation.setFillAfter(true);

        animationSet.addAnimation(scaleAnimation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setFillAfter(true);

        animationSet.addAnimation(alphaAnimation);

        // The listener sits on the fade, not the set; since both animations last 300 ms, its end
        // is also the end of the shrink.
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The real dismissal and the parent's handling are delayed until the animation has
                // finished, so the card is seen closing; calling super directly here would skip
                // the animation.
                dialog.dismiss();
                BookmarkAddressDialogFragment.super.onDismiss(dialog);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The animation needs card to be bound, so onDismiss must not run before onCreateView.
        card.startAnimation(animationSet);


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreate runs before onViewCreated in the fragment lifecycle, so presenter is already
        // set here.
        this.presenter.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new OrderPresenter(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (null != dialog) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // A match-parent window with a transparent background makes the container fill the
            // screen, so a tap anywhere outside the card lands on the container's click listener.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            //set color for the status bar
            TypedValue typedValue = new TypedValue();

            d_2.c(dialog, Integer.MIN_VALUE).setStatusBarColor(typedValue.data);

        }
    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {

        // Each label falls back to its English default when SessionCache has no translation for
        // the key.
        TranslationHelper.setTranslatedText("bookmark_this_address", "Bookmark this address", title);

        cancel.setText(SessionCache.getInstance().translateWithDefault("cancel", "CANCEL"));
        save.setText(SessionCache.getInstance().translateWithDefault("save_now_caps", "SAVE NOW"));

        TranslationHelper.setTranslatedText("home", "Home", tvHome);
        TranslationHelper.setTranslatedText("work", "Work", tvWork);
        TranslationHelper.setTranslatedText("friends_house", "Friends House", tvFriendsHouse);
        TranslationHelper.setTranslatedText("hangout", "Hangout", tvHangout);

    }

    @Override
    public void setupViews() {

        // A tap on the full-screen container outside the card closes the dialog with the same
        // animation as cancel.
        container.setOnClickListener(v -> {
            onDismiss(getDialog());
        });

        AnimationSet animationSet = new AnimationSet(true);

        // The mirror of the closing animation: the card grows from zero to full size about its
        // center while fading in over 300 ms.
        Animation scaleAnimation = new ScaleAnimation(0, 1,
                0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillBefore(true);
        scaleAnimation.setFillAfter(true);

        animationSet.addAnimation(scaleAnimation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setFillAfter(true);

        animationSet.addAnimation(alphaAnimation);

        card.startAnimation(animationSet);


        cancel.setOnClickListener(v -> onDismiss(getDialog()));
        // Passes whatever label is selected at that moment and does not close the dialog itself.
        save.setOnClickListener(v -> saveListener.onBookmarkSaved(selectedLabel));

        // Each of the four icon handlers sets its own label, then paints its icon white on the
        // selected circle and the other three black on the unselected circle, so exactly one icon
        // looks selected.
        ivHome.setOnClickListener(v -> {

            selectedLabel = "Home";

            ivHome.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));
            ivWork.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
            ivFriendsHouse.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
            ivHangout.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));

            ivHome.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_selected));
            ivWork.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));
            ivFriendsHouse.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));
            ivHangout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));

        });

        ivWork.setOnClickListener(v -> {

            selectedLabel = "Work";

            ivWork.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));
            ivHome.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
            ivFriendsHouse.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
            ivHangout.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));

            ivWork.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_selected));
            ivHome.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));
            ivFriendsHouse.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));
            ivHangout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));

        });

        ivFriendsHouse.setOnClickListener(v -> {

            selectedLabel = "Friends House";

            ivFriendsHouse.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));
            ivHome.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
            ivWork.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
            ivHangout.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));

            ivFriendsHouse.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_selected));
            ivHome.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));
            ivWork.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));
            ivHangout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));

        });

        ivHangout.setOnClickListener(v -> {

            selectedLabel = "Hangout";

            ivHangout.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));
            ivHome.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
            ivWork.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
            ivFriendsHouse.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));

            ivHangout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_selected));
            ivHome.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));
            ivWork.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));
            ivFriendsHouse.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));

        });

        // Preselects Home, so saving without touching any icon still sends "Home" and the icons
        // start in a consistent state.
        ivHome.performClick();

    }


    /**
     * From here on, the OrderTrackingView callbacks have empty bodies, so whatever the presenter
     * reports through them leaves this dialog unchanged.
     */
    @Override
    public void showNote(String note) {

    }

    @Override
    public void showStatus(OrderStatus status) {

    }

    @Override
    public void showLabel(String label) {

    }

    @Override
    public void showAddress(Address address) {

    }

    @Override
    public void showPickup(Address address) {

    }

    @Override
    public void showDestination(Address address) {

    }

    @Override
    public void showRoute(OrderType status, LatLng pickup, LatLng dest, LatLngBounds bounds) {

    }

    @Override
    public void setMapMarker(LatLng position, String title) {

    }

    @Override
    public void clearMarkers() {

    }

    @Override
    public void showHistory(ArrayList<OrderStatus> history) {

    }

    @Override
    public void showCenter(LatLng storePos) {

    }

    @Override
    public void hideMap() {

    }

    @Override
    public void showError(String err) {

    }

    @Override
    public void showSubtitle(String subTitle) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPhone(String phone) {

    }

    @Override
    public void showDetails(OrderDetails orderDetails) {

    }

    @Override
    public void showRatings(OrderStatus order, List<Rating> ratings) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void setOrderTypes(Set<OrderType> orderTypes) {

    }

    @Override
    public void setDeliveryAddress(Address mDeliveryAddress) {

    }

    @Override
    public void showAddresses(ArrayList<Address> addresses, ArrayList<Address> pickupAddresses) {

    }

    @Override
    public void showStores(ArrayList<Store> deliveryStores, ArrayList<Store> pickupStores) {

    }

    @Override
    public void updateStore(int position, Store store, boolean connected) {

    }

    @Override
    public void showStore(Store store) {

    }

    @Override
    public void showStoreInfo(Store storeGooglePlaces, String storeId) {

    }

    @Override
    public void moveTo(LatLng latLng) {

    }

    @Override
    public void setPresenter(StoreListView presenter) {
        // Replaces the presenter that onCreate built; a call made before onCreate would be
        // overwritten there.
        this.presenter = (StoreListView) presenter;
    }
}
