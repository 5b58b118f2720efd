/*
 * Shows a full-screen dialog that collects a phone number, a note to the driver and an address
 * tag, then passes them to an AddressCallback. onCreate creates an OrderPresenter with this
 * fragment as its view, onCreateView binds the views with ButterKnife, and onViewCreated runs
 * setupViews and then setupTranslations. The caller sets callback, existingAddress and
 * autoSelectHome on the instance, and setupViews reads existingAddress and autoSelectHome while it
 * runs. The layout depends on whether SessionStore has a customer: with one, confirm and skip are
 * shown and the phone field is hidden but prefilled; without one, save and the phone field are
 * shown. The close button, a backdrop tap and the back key all go through onDismiss, which plays a
 * shrink-and-fade animation before the dialog really closes.
 */
package com.ixravel.order.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.core.content.ContextCompat;

import app.core.SessionCache;
import app.core.SessionStore;
import app.core.StringUtils2;

import app.order.OrderTrackingView;
import app.order.OrderPresenter;
import app.order.StoreListView;

import ui.BaseDialogFragment;

/**
 * Implements OrderTrackingView so an OrderPresenter can drive it. Of the view callbacks in this
 * class, only showSubtitle and setPresenter have any effect.
 */
public class UpdateAddAddressDialogFragment extends BaseDialogFragment implements OrderTrackingView {

    // region Variables
    public StoreListView presenter;
    /**
     * Called directly by the skip, confirm and save listeners.
     */
    public AddressCallback callback;

    @BindView(R.id.btn_submit)
    public Button confirm;
    @BindView(R.id.btn_skip)
    public Button skip;
    @BindView(R.id.btn_save)
    public Button save;
    @BindView(R.id.tv_dialog_title)
    public TextView title;
    @BindView(R.id.imgbtn_close)
    public ImageButton close;
    @BindView(R.id.main_container)
    public ConstraintLayout container;
    @BindView(R.id.content_container)
    public ConstraintLayout content;
    @BindView(R.id.card)
    public CardView card;
    @BindView(R.id.et_note)
    public EditText note;
    @BindView(R.id.et_phone)
    public EditText phoneNumber;
    @BindView(R.id.tv_label_note)
    public TextView noteLabel;
    @BindView(R.id.tv_prefix)
    public TextView phoneNumberPrefix;
    @BindView(R.id.card_phone)
    public CardView phoneNumberContainer;
    @BindView(R.id.tv_error)
    public TextView phoneNumberError;
    @BindView(R.id.tv_label_phone)
    public TextView phoneNumberLabel;
    @BindView(R.id.iv_home)
    public ImageView ivHome;
    @BindView(R.id.tv_home)
    public TextView tvHome;
    @BindView(R.id.iv_work)
    public ImageView ivWork;
    @BindView(R.id.tv_work)
    public TextView tvWork;
    @BindView(R.id.iv_firends_house)
    public ImageView ivFriendsHouse;
    @BindView(R.id.tv_friends_house)
    public TextView tvFriendsHouse;
    @BindView(R.id.iv_hangout)
    public ImageView ivHangout;
    @BindView(R.id.tv_hangout)
    public TextView tvHangout;
    /**
     * Stays empty until one of the four tag icons is tapped. Confirm and save pass it unchanged,
     * so if no tag was chosen the callback receives "".
     */
    public String addressTag = "";
    /**
     * Static, so it is shared by every instance and keeps its value until it is changed. When
     * true, setupViews ends by simulating a tap on the Home icon.
     */
    public static boolean autoSelectHome = false;
    public static boolean fromAccount = false;
    // endregion

    // region Class Methods

    // Listeners, visibility by customer state and the opening animation
    @Override
    public void setupViews () {
        // A tap on the full-screen backdrop goes through onDismiss, so it closes with the same
        // animation as the close button.
        container.setOnClickListener(view -> {
            onDismiss(getDialog());
        });

        // Opening animation: the card scales from 0 to 1 around its centre and fades from 0 to 1,
        // both in 300 ms. setFillAfter keeps the card at full size and full opacity once the
        // animation ends.
        AnimationSet animationSet = new AnimationSet (true);
        Animation zoomAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        zoomAnimation.setDuration(300);
        zoomAnimation.setFillBefore(true);
        zoomAnimation.setFillAfter(true);
        animationSet.addAnimation(zoomAnimation);
        AlphaAnimation fadeAnimation = new AlphaAnimation (0, 1);
        fadeAnimation.setDuration(300);
        fadeAnimation.setFillBefore(true);
        fadeAnimation.setFillAfter(true);
        animationSet.addAnimation((fadeAnimation));
        card.startAnimation(animationSet);
        close.setOnClickListener(view -> {
            onDismiss(getDialog());
        });

        // Skip first calls dismissDialogs. It then reports only the phone number, with an empty
        // note and tag and skip set to true.
        skip.setOnClickListener(v -> {
            dismissDialogs();
            // The number is the prefix text with '+' removed, followed by the field text, both
            // trimmed. For example, "+971" and "501234567" give "971501234567".
            callback.onAddressSaved((phoneNumberPrefix.getText().toString().trim().replace("+", "") + phoneNumber.getText().toString().trim()), "", "", true, hasSavedAddress);

            // Hide Keyboard
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the note field's window token to close the soft keyboard.
            imm.hideSoftInputFromWindow(note.getWindowToken(), 0);
        });

        String prefix = SessionCache.getInstance().getConcept().getDialingCode();
        // Makes sure the displayed prefix starts with '+': "971" is passed as "+971", while "+971"
        // is passed unchanged, and then formatNumber is applied.
        phoneNumberPrefix.setText(prefix.contains("+") ? StringUtils2.formatNumber(prefix) : StringUtils2.formatNumber("+" + prefix));

        // With a customer, the phone row is hidden and filled from the customer's stored mobile,
        // so confirm and skip still send a full number.
        if (SessionStore.getInstance().hasCustomer()) {
            phoneNumberLabel.setVisibility(View.GONE);
            skip.setVisibility(View.VISIBLE);
            confirm.setVisibility(View.VISIBLE);
            save.setVisibility(View.GONE);
            phoneNumberContainer.setVisibility(View.GONE);
            if (SessionCache.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0")) {
                // For this concept key, the stored mobile has its '+' removed and then its first
                // character dropped. For example, "+0123" becomes "0123" and then "123".
                phoneNumber.setText(StringUtils2.formatNumber(SessionStore.getInstance().getCustomer().getAttributes().getMobile()
                        .replace("+", "").substring(1)));
            } else {
                String dialCode = prefix.replace("+", "");
                String mobile = SessionStore.getInstance().getCustomer().getAttributes().getMobile().replace("+", "");
                // Otherwise, the dial code is removed from the front only if it is there. With
                // dial code "971", the mobile "+971501234567" gives "501234567", while a mobile
                // that does not start with "971" is shown in full.
                phoneNumber.setText(StringUtils2.formatNumber(mobile.startsWith(dialCode) ? mobile.substring(dialCode.length()) : mobile));
            }
            noteLabel.setVisibility(View.GONE);
        } else {
            skip.setVisibility(View.GONE);
            confirm.setVisibility(View.GONE);
            save.setVisibility(View.VISIBLE);
            phoneNumberLabel.setVisibility(View.VISIBLE);
            phoneNumberContainer.setVisibility(View.VISIBLE);
            noteLabel.setVisibility(View.VISIBLE);
        }


        // Reformats the phone field through formatNumber after each edit.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The watcher is removed while the text is replaced, because setText would call
                // afterTextChanged again and repeat without end.
                phoneNumber.removeTextChangedListener(this);

                String formatted = phoneNumber.getText().toString();
                formatted = StringUtils2.formatNumber(formatted);

                phoneNumber.setText(formatted);
                // Puts the cursor at the length of the edited text, so typing continues at the end
                // after reformatting.
                phoneNumber.setSelection(editable.length());

                phoneNumber.addTextChangedListener(this);
            }
        };
        phoneNumber.addTextChangedListener(watcher);

        // If existingAddress was set before the view was created, the note is prefilled with its
        // instructions. hasSavedAddress then becomes true, and that value is the last argument the
        // callback receives from every button.
        if(this.existingAddress != null) {
            hasSavedAddress = true;
            note.setText(this.existingAddress.getAttributes().getInstructions());

        }

        // The keyboard's Done action on the note runs the confirm listener through performClick
        // and hides the keyboard. Other actions return false, so the system handles them.
        note.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                confirm.performClick();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(note.getWindowToken(), 0);
                handled = true;
            }
            return handled;
        });

        // Confirm reports the note and the chosen tag with skip set to false. A
        // NullPointerException thrown inside the block ends the click without reporting anything,
        // and in that case the keyboard stays open.
        confirm.setOnClickListener(view -> {
            try {
                callback.onAddressSaved((phoneNumberPrefix.getText().toString().trim().replace("+", "") + phoneNumber.getText().toString().trim()), note.getText().toString(), addressTag, false, hasSavedAddress);

                // Hide Keyboard
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(note.getWindowToken(), 0);
            } catch (NullPointerException e) {
                return;
            }
        });

        // Save builds its arguments the same way as confirm, except that '+' is also removed from
        // the field text. It does not hide the keyboard.
        save.setOnClickListener(view -> {
            try {
                callback.onAddressSaved((phoneNumberPrefix.getText().toString().trim().replace("+", "") + phoneNumber.getText().toString().trim().replace("+", "")), note.getText().toString(), addressTag, false, hasSavedAddress);
            } catch (NullPointerException e) {
                return;
            }
        });

        // Each tag icon sets addressTag and paints itself white on the selected circle, and paints
        // the other three black on the unselected circle, so only one icon looks selected at a
        // time. The stored tag is always the fixed English word, whatever the translated label
        // says.
        ivHome.setOnClickListener(v -> {
            addressTag = "Home";

            ivHome.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));
            ivWork.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
            ivFriendsHouse.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
            ivHangout.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));

            ivHome.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_selected));
            ivWork.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));
            ivFriendsHouse.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));
            ivHangout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));
        });

        // Same selection pattern as Home, with the tag "Work".
        ivWork.setOnClickListener(v -> {
            addressTag = "Work";
            ivWork.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));
            ivHome.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
            ivFriendsHouse.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
            ivHangout.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));

            ivWork.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_selected));
            ivHome.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));
            ivFriendsHouse.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));
            ivHangout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));
        });

        // Same selection pattern, with the tag "Friends House".
        ivFriendsHouse.setOnClickListener(v -> {
            addressTag = "Friends House";
            ivFriendsHouse.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));
            ivHome.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
            ivWork.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
            ivHangout.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));

            ivFriendsHouse.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_selected));
            ivHome.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));
            ivWork.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));
            ivHangout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));
        });

        // Same selection pattern, with the tag "Hangout".
        ivHangout.setOnClickListener(v -> {
            addressTag = "Hangout";
            ivHangout.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));
            ivHome.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
            ivWork.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
            ivFriendsHouse.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));

            ivHangout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_selected));
            ivHome.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));
            ivWork.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));
            ivFriendsHouse.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_circle_unselected));
        });

        // This comes after the listeners are registered, so performClick runs the Home listener
        // and both stores the tag and highlights the icon.
        if (autoSelectHome) {
            ivHome.performClick();
        }
    }

    // Translated texts with English defaults
    @Override
    public void setupTranslations() {
        // Customers get the "note to driver" title. Other users get the "save address" title,
        // matching the buttons shown in setupViews.
        title.setText(SessionCache.getInstance().translateWithDefault(SessionStore.getInstance().hasCustomer() ? "note_to_driver_caps" : "save_address", SessionStore.getInstance().hasCustomer() ? "NOTE TO DRIVER" : "SAVE ADDRESS"));
        noteLabel.setText(SessionCache.getInstance().translateWithDefault("note_to_driver", "Note to driver"));
        phoneNumberLabel.setText(SessionCache.getInstance().translateWithDefault("phone_number", "Phone number"));
        note.setHint(SessionCache.getInstance().translateWithDefault("note_placeholder", "House number, floor, door color, landmarks, cars outside, etc."));
        // Unlike the other labels, the skip label uses translate without an English default.
        skip.setText(SessionCache.getInstance().translate("skip"));
        save.setText(SessionCache.getInstance().translateWithDefault("save", "SAVE").toUpperCase());
        confirm.setText(SessionCache.getInstance().translateWithDefault("confirm_caps", "CONFIRM"));
        tvHome.setText(SessionCache.getInstance().translateWithDefault("home", "Home"));
        tvWork.setText(SessionCache.getInstance().translateWithDefault("work", "Work"));
        tvFriendsHouse.setText(SessionCache.getInstance().translateWithDefault("friends_house", "Friends House"));
        tvHangout.setText(SessionCache.getInstance().translateWithDefault("hangout", "Hangout"));
    }
    // endregion



    // region Lifecycle
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is not kept in a field here. presenter is filled only when setPresenter is
        // called.
        new OrderPresenter(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The back key is routed to onDismiss so it animates like the close button instead of
        // closing at once.
        return new Dialog(getActivity(), getTheme()){
            @Override
            public void onBackPressed() {
                onDismiss(getDialog());
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_update_add_address, container, false);
        // Fills the @BindView fields. This must happen before onViewCreated calls setupViews,
        // which uses all of them.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        // Reverses the opening animation: the card scales from 1 to 0 and fades from 1 to 0, both
        // in 300 ms.
        AnimationSet animationSet = new AnimationSet (true);
        Animation zoomAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        zoomAnimation.setDuration(300);
        zoomAnimation.setFillBefore(true);
        zoomAnimation.setFillAfter(true);
        animationSet.addAnimation(zoomAnimation);
        AlphaAnimation fadeAnimation = new AlphaAnimation (1, 0);
        fadeAnimation.setDuration(300);
        fadeAnimation.setFillBefore(true);
        fadeAnimation.setFillAfter(true);
        animationSet.addAnimation((fadeAnimation));
        // The listener is attached to the fade, which has the same duration as the scale.
        // Dismissing and the superclass onDismiss therefore run only once the card has
        // disappeared, about 300 ms later.
        fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dialogInterface.dismiss();
                // The qualified super call reaches the fragment's own onDismiss from inside the
                // anonymous listener, rather than calling this override again.
                UpdateAddAddressDialogFragment.super.onDismiss(dialogInterface);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        card.startAnimation(animationSet);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Translations run after setupViews, so label texts are set on views that have already
        // been configured.
        setupViews();
        setupTranslations();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizes the window to the full screen and gives it a transparent background, so the
        // backdrop container and the card are the only visible content.
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TypedValue typedValue = new TypedValue();
            // This flag is what allows the window to take a status bar colour from
            // setStatusBarColor.
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            requireDialog().getWindow().setStatusBarColor(typedValue.data);
        }
    }
    // endregion

    // region Other

    @Override
    public void showAddresses(ArrayList<Address> arrayList, ArrayList<Address> arrayList1) {

    }

    /**
     * Like most OrderTrackingView callbacks in this class, this has an empty body and ignores what
     * the presenter sends.
     */
    @Override
    public void showStores(ArrayList<Store> arrayList, ArrayList<Store> arrayList1) {

    }

    /**
     * Set before the view is created to prefill the note and turn on hasSavedAddress.
     */
    public Address existingAddress = null;
    /**
     * Passed to the callback as setDefaultCustomer by skip, confirm and save. It is true only when
     * existingAddress was set when setupViews ran.
     */
    public boolean hasSavedAddress = false;

    public interface AddressCallback {
        /**
         * phoneNumber has no '+'. bookmark is addressTag, or "" from skip. skip is true only from
         * the skip button.
         */
        void onAddressSaved(String phoneNumber, String notes, String bookmark, boolean skip, boolean setDefaultCustomer);

    }

    @Override
    public void showAddress(Address address) {

    }

    @Override
    public void setDeliveryAddress(Address address) {

    }

    @Override
    public void showPickup(Address address) {

    }

    @Override
    public void showNote(String s) {

    }


    @Override
    public void showStore(Store store) {

    }


    @Override
    public void showHistory(ArrayList<OrderStatus> arrayList) {

    }

    @Override
    public void showStoreInfo(Store store, String s) {

    }

    @Override
    public void showStatus(OrderStatus orderStatus) {

    }

    @Override
    public void showRatings(OrderStatus orderStatus, List<Rating> list) {

    }

    @Override
    public void setOrderTypes(Set<OrderType> set) {

    }

    @Override
    public void showDestination(Address address) {

    }

    @Override
    public void showPhone(String s) {

    }

    @Override
    public void showRoute(OrderType orderType, LatLng latLng, LatLng latLng1, LatLngBounds latLngBounds) {

    }

    @Override
    public void showTitle(String s) {

    }

    @Override
    public void showSubtitle(String s) {
        // Used to show the phone number error. An empty string hides the error, and a null string
        // would throw here.
        if (s.isEmpty()) {
            phoneNumberError.setVisibility(View.GONE);
        } else {
            // A non-empty message is shown only while the phone row is visible, which is the
            // layout without a customer. For customers the message is dropped.
            if (phoneNumberContainer.getVisibility() != View.VISIBLE) {
                return;
            }
            phoneNumberError.setText(s);
            phoneNumberError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDetails(OrderDetails orderDetails) {

    }

    @Override
    public void setPresenter(StoreListView o) {
        // Holds whatever presenter is passed in. Nothing else in this class reads it.
        presenter = (StoreListView) o;

    }

    @Override
    public void showCenter(LatLng latLng) {

    }

    /**
     * The marker, label and map callbacks here only return, so map updates sent to this dialog
     * have no visible effect.
     */
    @Override
    public void showLabel(String s) {

        return;   }

    @Override
    public void clearMarkers() {
        return; }

    @Override
    public void setMapMarker(LatLng latLng, String s) {
        return; }

    @Override
    public void updateStore(int i, Store store, boolean b) {

    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void hideMap() {
        return; }

    @Override
    public void moveTo(LatLng latLng) {

    }

    /**
     * Errors sent this way are not displayed. Only showSubtitle writes to phoneNumberError.
     */
    @Override
    public void showError(String s) {
        return; }

    @Override
    public void hideLoading() {

    }
    //endregion
}
