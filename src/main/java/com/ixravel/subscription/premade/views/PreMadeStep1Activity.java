/*
 * Shows one premade meal plan and lets the user choose, for each meal item, a delivery address, a
 * delivery time slot or a pickup time through a bottom sliding panel. onCreate binds the views,
 * gives three vertical lists adapters that wrap this activity's own lists, and limits the time
 * picker to the rest of the current day. It then builds the presenter and asks it to start and
 * load the plan; the PreMadeStep1View methods refill those lists in place. The flags
 * timeSelectionMode and optionSelected, with the item indices, decide which meal item field
 * confirmButton writes. A successful confirm sets pendingDialog, and the panel listener shows
 * SetDialogFragment once the panel reports hidden or collapsed.
 */
package com.ixravel.subscription.premade.views;

import android.support.v4.media.TranslationHelper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bakkar.android.R;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.ixravel.base.BaseActivity;
import com.ixravel.order.views.AddressActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.subscription.premade.adapter.DeliveryAddressAdapter;
import com.ixravel.subscription.premade.adapter.DeliveryTimeAdapter;
import com.ixravel.subscription.premade.adapter.MealTimeAdapter;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.suke.widget.SwitchButton;

import b1.ConsentResultCallback;

import dj.PreMadeStep1Presenter;
import dj.PreMadeStep1PresenterImpl;
import dj.PreMadeStep1View;

import fj.DeliveryTimeSlot;
import fj.MealPlanItem;


import gj.DateChangeListener;

import app.core.LanguageManager;
import app.core.SessionCache;
import app.core.SlideAnimations;
import app.core.StringUtils2;

import ra.ActivityClickListener;

import app.core.ContextUtils;

import app.clicks.ClickDispatcher;

import fonts.FontManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class PreMadeStep1Activity extends BaseActivity implements PreMadeStep1View, MealTimeAdapter.OnMealTimeActionListener, DeliveryTimeAdapter.OnTimeSelectedListener, DeliveryAddressAdapter.OnAddressSelectedListener {

    @BindView(R.id.left_layout)
    public LinearLayout leftLayout;
    @BindView(R.id.left_label)
    public AppCompatTextView leftLabel;
    @BindView(R.id.options)
    public AppCompatTextView options;
    @BindView(R.id.title)
    public AppCompatTextView title;
    @BindView(R.id.plan_avg_cal)
    public AppCompatTextView planAverageCal;
    @BindView(R.id.plan_days)
    public AppCompatTextView planDays;
    @BindView(R.id.plan_image)
    public ImageView planImage;
    @BindView(R.id.plan_name)
    public AppCompatTextView planName;
    @BindView(R.id.plan_calories)
    public AppCompatTextView planCalories;
    @BindView(R.id.plan_description)
    public AppCompatTextView planDescription;
    @BindView(R.id.hdyw_label)
    public AppCompatTextView hdywLabel;
    @BindView(R.id.total_label)
    public AppCompatTextView totalLabel;
    @BindView(R.id.total_price)
    public AppCompatTextView totalPrice;
    @BindView(R.id.total_vat_label)
    public AppCompatTextView totalVatLabel;
    @BindView(R.id.see_meals)
    public AppCompatTextView seeMeals;
    @BindView(R.id.exception_label)
    public AppCompatTextView exceptionLabel;
    @BindView(R.id.deliveries_together_label)
    public AppCompatTextView deliveriesTogetherLabel;
    @BindView(R.id.switch_button_dt)
    public SwitchButton switchButton;
    @BindView(R.id.sliding_title)
    public AppCompatTextView slidingTitle;
    @BindView(R.id.bottom_sliding_layout)
    public LinearLayout bottomSlidingLayout;
    @BindView(R.id.cancel_button)
    public AppCompatTextView cancelButton;
    @BindView(R.id.confirm_button)
    public AppCompatTextView confirmButon;
    @BindView(R.id.sliding_panel_main)
    public SlidingUpPanelLayout slidingPanelMain;
    @BindView(R.id.delivery_address_layout)
    public LinearLayout deliveryAddressLayout;
    @BindView(R.id.pickup_time_layout)
    public FrameLayout pickupTimeLayout;
    @BindView(R.id.add_address_from_delivery_label)
    public AppCompatTextView addAddressFromDeliveryLabel;
    @BindView(R.id.delivery_time_list)
    public RecyclerView deliveryTimeList;
    @BindView(R.id.delivery_address_list)
    public RecyclerView deliveryAddressList;
    @BindView(R.id.list_meal_plan)
    public RecyclerView mealPlanList;
    @BindView(R.id.date_picker)
    public SingleDateAndTimePicker datePicker;

    public static final int DEFAULT_POSITION = 0;
    public static final int INITIAL_STATE = 0;

    public PreMadeStep1Presenter presenter;
    /**
     * When true, confirmButton treats the panel as the pickup time picker and writes to the item
     * at timeItemIndex; when false it writes delivery data to the item at deliveryItemIndex.
     */
    public boolean timeSelectionMode;
    /**
     * selectedAddressId is copied into the address adapter by setAddresses. selectedTime starts as
     * a full timestamp and becomes an "hh:mm a" string after a pickup time is confirmed.
     */
    public String selectedAddressId = "", selectedAddressLabel = "", selectedBranchId = "", selectedBranchName = "", selectedTime;
    /**
     * minDate is the moment onCreate ran and maxDate is 23:59:59 of that same day; selectedDate
     * defaults to minDate.
     */
    public Date selectedDate, maxDate, minDate;
    /**
     * Positions in mealItems; -1 in deliveryItemIndex means no item is targeted.
     */
    public int deliveryItemIndex, pickupItemIndex, timeItemIndex;
    /**
     * timeSet and addressSet are handed to SetDialogFragment; pendingDialog defers that dialog
     * until the panel has closed.
     */
    public boolean optionSelected, timeSet, addressSet, pendingDialog;
    public MealTimeAdapter mealTimeAdapter;
    public DeliveryTimeAdapter deliveryTimeAdapter;
    public DeliveryAddressAdapter deliveryAddressAdapter;
    /**
     * These lists are final and shared with the adapters, so every update must clear and refill
     * them in place and then notify the adapter.
     */
    public final ArrayList<MealPlanItem> mealItems = new ArrayList<>();
    public final ArrayList<Address> addresses = new ArrayList<>();
    /**
     * Starts non-null so setDeliveryTimeSlots can read hasTimeSlot before any item has been
     * chosen.
     */
    public MealPlanItem selectedPlanItem = new MealPlanItem();
    public final ArrayList<DeliveryTimeSlot> deliveryTimeSlots = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premade_step1);
        // Must run before any field view is used, because ButterKnife fills the @BindView fields
        // here.
        ButterKnife.bind(PreMadeStep1Activity.this);

        // Each RecyclerView needs its own LayoutManager, since one manager cannot be attached to
        // two RecyclerViews at once.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PreMadeStep1Activity.this);
        linearLayoutManager.setOrientation(LinearLayout.VERTICAL);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(PreMadeStep1Activity.this);
        linearLayoutManager2.setOrientation(LinearLayout.VERTICAL);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(PreMadeStep1Activity.this);
        linearLayoutManager3.setOrientation(LinearLayout.VERTICAL);

        mealPlanList.setLayoutManager(linearLayoutManager);
        deliveryTimeList.setLayoutManager(linearLayoutManager2);
        deliveryAddressList.setLayoutManager(linearLayoutManager3);

        // Each adapter wraps the list instance itself, not a copy, so the later clear and addAll
        // calls show up after a notify.
        if (mealTimeAdapter == null)
            mealTimeAdapter = new MealTimeAdapter(PreMadeStep1Activity.this, mealItems, this);

        if (deliveryTimeAdapter == null)
            deliveryTimeAdapter = new DeliveryTimeAdapter(PreMadeStep1Activity.this, deliveryTimeSlots, this);

        if (deliveryAddressAdapter == null)
            deliveryAddressAdapter = new DeliveryAddressAdapter(PreMadeStep1Activity.this, addresses, this);

        deliveryTimeList.setAdapter(deliveryTimeAdapter);
        mealPlanList.setAdapter(mealTimeAdapter);
        deliveryAddressList.setAdapter(deliveryAddressAdapter);

        // Same calendar day as now, moved to 23:59:59. For example, if the screen opens at 14:05,
        // the picker allows 14:05 through 23:59:59.
        Calendar maxDateCal = new GregorianCalendar();

        maxDateCal.set(Calendar.HOUR_OF_DAY, 23);
        maxDateCal.set(Calendar.MINUTE, 59);
        maxDateCal.set(Calendar.SECOND, 59);
        maxDate = maxDateCal.getTime();

        minDate = Calendar.getInstance().getTime();

        selectedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(minDate);

        // Keeps an existing selection and falls back to the opening moment only when none is set.
        if (selectedDate == null)
            selectedDate = minDate;

        datePicker.addOnDateChangedListener(new DateChangeListener(this));
        datePicker.setCustomLocale(new Locale(LanguageManager.getInstance().getLanguageCode()));
        // Days, months and years are hidden, so the picker offers only hour, minute and AM/PM, and
        // min and max keep any choice within today.
        datePicker.setIsAmPm(true);
        datePicker.setDisplayDays(false);
        datePicker.setSelectorColor(android.R.color.white);
        datePicker.setDisplayYears(false);
        datePicker.setDefaultDate(minDate);
        datePicker.setTextSize(getResources().getDimensionPixelSize(R.dimen.font_size_16sp));
        datePicker.setDisplayMonths(false);
        datePicker.setTextColor(getResources().getColor(R.color.silver_chalice));
        // Color.parseColor throws IllegalArgumentException if the session's main color string is
        // not a valid color.
        datePicker.setSelectedTextColor(Color.parseColor(SessionCache.getInstance().getColorMain()));
        datePicker.setTypeface(FontManager.getTypeface());
        datePicker.setMaxDate(maxDate);
        datePicker.setMinDate(minDate);

        // The presenter is created only after the adapters and picker are ready, so any call back
        // into the set methods finds the adapters in place.
        presenter = new PreMadeStep1PresenterImpl(PreMadeStep1Activity.this);
        presenter.start();
        presenter.loadPlan(true);
    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void setupTranslations() {
        TranslationHelper.setTranslatedText("back", "Back", leftLabel);
        TranslationHelper.setTranslatedText("you_can_make_exceptions_for_this_later_in_step_2", "You can make exceptions for this later in step 2", exceptionLabel);
        // Any colon in the translated text is removed, so "OPTIONS:" displays as "OPTIONS".
        options.setText(SessionCache.getInstance().translateWithDefault("options", "OPTIONS").replace(":", ""));
        TranslationHelper.setTranslatedText("plan_details", "PLAN DETAILS", title);
        TranslationHelper.setTranslatedText("how_do_you_want_to_get_your_food", "HOW DO YOU WANT TO GET YOUR FOOD?", hdywLabel);
        TranslationHelper.setTranslatedText("get_all_deliveries_together", "Get all deliveries together", deliveriesTogetherLabel);
        TranslationHelper.setTranslatedText("see_meals", "SEE MEALS", seeMeals);
        // Strips every colon and then appends exactly one, so both "Total:" and "Total" display as
        // "Total:".
        totalLabel.setText(SessionCache.getInstance().translateWithDefault("total_label", "Total:").replace(":", "") + ":");
        TranslationHelper.setTranslatedText("total_inclusive_vat", "Total is inclusive of VAT", totalVatLabel);
        cancelButton.setText(SessionCache.getInstance().translateWithDefault("cancel", "CANCEL").toUpperCase());
        confirmButon.setText(SessionCache.getInstance().translateWithDefault("confirm_caps", "CONFIRM").toUpperCase());
        addAddressFromDeliveryLabel.setText(SessionCache.getInstance().translateWithDefault("add_a_new_address_plus", "+ ADD A NEW ADDRESS").toUpperCase());
    }

    @Override
    public final void setupViews() {
        // The resolved hex color is reused below as the font color for the meal count in planName.
        String colorHex = ContextUtils.resolveHex(PreMadeStep1Activity.this);
        leftLayout.setOnClickListener(new ClickDispatcher(PreMadeStep1Activity.this, 22));
        switchButton.setOnCheckedChangeListener(new ConsentResultCallback(PreMadeStep1Activity.this, 21));
        options.setOnClickListener(view -> { });
        planAverageCal.setOnClickListener(new ActivityClickListener(PreMadeStep1Activity.this, 15));
        // Both HIDDEN and COLLAPSED clear pendingDialog, so closing the panel any other way, such
        // as after cancel, shows no dialog.
        slidingPanelMain.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                switch (newState) {
                    case HIDDEN:
                    case COLLAPSED:
                        bottomSlidingLayout.setVisibility(View.GONE);
                        // Show the confirmation dialog once the panel has closed after a confirm
                        if (pendingDialog) {
                            new SetDialogFragment(timeSet, addressSet).show(getSupportFragmentManager(), "SetDialogFragment");
                        }
                        pendingDialog = false;
                        break;
                    case EXPANDED:
                        break;
                }
            }

            @Override
            public void onPanelSlide(View view) {

            }
        });

        planAverageCal.setText("3200 avg cal/meal");
        planDays.setText("20 days");
        planCalories.setText("(1654 avg. calories per meal)");
        planDescription.setText("2x meals per day  •  4x weeks  •  for 1x personEffective Weight Loss Meals. Order tasty Keto or easy Low Carb meals. Effective for weight loss.");
        totalPrice.setText(StringUtils2.formatPrice(6051.99));
        // Html.fromHtml renders the bracketed meal count in the resolved theme color.
        planName.setText(Html.fromHtml("Keto Breakfast and Lunch Plan Lite <font color=" + colorHex + ">(40 meals)</font>"));
    }

    @Override
    public final void setMealPlanItems(List<MealPlanItem> items) {
        // Resets to delivery mode and clears the target index and option flag, so an index from
        // the old list cannot write into the new one.
        timeSelectionMode = false;
        deliveryItemIndex = -1;
        optionSelected = false;
        mealItems.clear();
        mealItems.addAll(items);
        mealTimeAdapter.notifyDataSetChanged();
    }

    @Override
    public final void setPresenter(Object presenter) {
        // Throws ClassCastException if the object is not a PreMadeStep1Presenter.
        this.presenter = (PreMadeStep1Presenter) presenter;
    }

    @Override
    public final void setDeliveryTimeSlots(List<DeliveryTimeSlot> timeSlots) {
        deliveryTimeSlots.clear();
        deliveryTimeSlots.addAll(timeSlots);
        // Preselection happens only when the plan item already has a slot. For example, if the
        // saved id matches the third slot, selectedPosition becomes 2; if no id matches, it
        // becomes -1 and nothing is marked.
        if (selectedPlanItem.hasTimeSlot) {
            // Preselect the slot matching the saved time slot id, or none
            int position = -1;
            for (int i = 0; i < deliveryTimeSlots.size(); i++) {
                if (deliveryTimeSlots.get(i).id.equals(selectedPlanItem.timeSlotId)) {
                    position = i;
                    break;
                }
            }
            deliveryTimeAdapter.selectedPosition = position;
        }
        deliveryTimeAdapter.notifyDataSetChanged();
        // After 300 ms, clears isShown on every slot and refreshes each row on its own; the
        // Handler posts to the thread that created it.
        new Handler().postDelayed(() -> {
            for (int i = 0; i < deliveryTimeSlots.size(); i++) {
                deliveryTimeSlots.get(i).isShown = false;
                deliveryTimeAdapter.notifyItemChanged(i);
            }
        }, 300L);
    }

    @Override
    public final void setAddresses(List<Address> addressList) {
        addresses.clear();
        addresses.addAll(addressList);
        // Set before notifying so the row whose id matches renders as selected; confirmButton
        // later requires this id to be non-empty.
        deliveryAddressAdapter.selectedId = selectedAddressId;
        deliveryAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled child screen leaves the state
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 102 is the request code used by addAddressFrom; the address list is reloaded
                // through the presenter.
                case 102:
                    presenter.refreshAddresses();
                    break;
                case 103:
                    // Reads the chosen branch id and name from the result extras, so data must be
                    // non-null here. The branch is then stored on the item at pickupItemIndex.
                    selectedBranchId = data.getStringExtra("selectedId");
                    selectedBranchName = data.getStringExtra("branchName");
                    new SetDialogFragment(false, false).show(getSupportFragmentManager(), "SetDialogFragment");
                    mealItems.get(pickupItemIndex).hasPickupLocation = true;
                    mealItems.get(pickupItemIndex).pickupBranchName = selectedBranchName;
                    mealItems.get(pickupItemIndex).pickupBranchId = selectedBranchId;
                    mealTimeAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @OnClick(R.id.confirm_button)
    public void confirmButton() {
        // Both flags are cleared first. An early return leaves them false and does not set
        // pendingDialog, so no dialog appears.
        timeSet = false;
        addressSet = false;
        if (timeSelectionMode) {
            // Pickup time path: an option must be chosen and a date present. 14:30 is formatted
            // with Locale.US as "02:30 PM".
            if (!optionSelected)
                return;
            if (selectedDate == null)
                return;

            selectedTime = new SimpleDateFormat("hh:mm a", Locale.US).format(selectedDate);
            mealItems.get(timeItemIndex).hasPickupTime = true;
            mealItems.get(timeItemIndex).pickupTime = selectedTime;
            mealTimeAdapter.notifyDataSetChanged();
            hideSlidingPanel();
            timeSet = true;
            addressSet = false;
        } else {
            // optionSelected false means the address list is in use, and a selected address id is
            // required. Otherwise a time slot is in use, and a selected position other than -1 is
            // required.
            if (!optionSelected) {
                if (deliveryAddressAdapter.selectedId.isEmpty())
                    return;
                mealItems.get(deliveryItemIndex).deliveryAddress = selectedAddressLabel;
                mealItems.get(deliveryItemIndex).hasDeliveryAddress = true;
                mealTimeAdapter.notifyDataSetChanged();
                hideSlidingPanel();
                timeSet = false;
                addressSet = true;
            } else {
                if (deliveryTimeAdapter.selectedPosition == -1)
                    return;
                // Copies the slot's id and label from the adapter's selectedPosition onto the
                // targeted meal item.
                mealItems.get(deliveryItemIndex).timeSlotId = deliveryTimeSlots.get(deliveryTimeAdapter.selectedPosition).id;
                mealItems.get(deliveryItemIndex).hasTimeSlot = true;
                mealItems.get(deliveryItemIndex).deliveryTime = deliveryTimeSlots.get(deliveryTimeAdapter.selectedPosition).label;
                mealTimeAdapter.notifyDataSetChanged();
                hideSlidingPanel();
                timeSet = true;
                addressSet = false;
            }
        }

        // Set only after a branch has succeeded; the panel listener reads it when the panel
        // reaches HIDDEN or COLLAPSED and then clears it.
        pendingDialog = true;
    }

    @OnClick(R.id.add_address_from_delivery)
    public void addAddressFrom() {
        // Request code 102 pairs with the refresh branch in onActivityResult, and the fromSubs
        // extra is passed to AddressActivity.
        Intent intent = new Intent(PreMadeStep1Activity.this, AddressActivity.class);
        intent.putExtra("fromSubs", true);
        startActivityForResult(intent, 102);
        overridePendingTransition(SlideAnimations.getForwardEnterAnim(), SlideAnimations.getForwardExitAnim());
    }

    @OnClick(R.id.cancel_button)
    public void cancelButton() {
        // Drops the targeted item and option flag without setting pendingDialog, so closing the
        // panel shows no confirmation dialog.
        deliveryItemIndex = -1;
        optionSelected = false;
        hideSlidingPanel();
    }

    public final void showSlidingPanel() {
        // The bottom layout is made visible before expanding; the panel listener hides it again
        // once the panel closes.
        bottomSlidingLayout.setVisibility(View.VISIBLE);
        slidingPanelMain.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    public final void hideSlidingPanel() {
        // Hides the layout at once as well as through the panel listener, and the move to HIDDEN
        // is what lets a pending dialog show.
        bottomSlidingLayout.setVisibility(View.GONE);
        slidingPanelMain.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
    }

    public final void toggleItemSelected(MealPlanItem item, int position) {
        // Writes the negation of the passed item's flag into the list entry at position, so the
        // item and position should refer to the same entry.
        mealItems.get(position).selected = !item.selected;
        mealTimeAdapter.notifyDataSetChanged();
    }
}
