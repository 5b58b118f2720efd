package com.ixravel.payment.views;

import android.support.v4.media.TranslationHelper;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.i_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;



import com.bakkar.android.R;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.peldalio.sdk.android.ResultType;
import com.peldalio.sdk.android.payment.PaymentResultContract;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.ixravel.base.BaseActivity;
import com.ixravel.browser.BrowserActivity;
import com.ixravel.chat.models.Channel;
import com.ixravel.country.SupportedCountry;
import com.ixravel.firebase.FirebaseService;
import com.ixravel.main.MainActivity;
import com.ixravel.dorvivex_otp.DorvivexOTPActivity;
import com.ixravel.ratings.AppRatingBroadcastReceiver;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.CustomerCard;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.solosdk.api.models.objects.PrayerTime;
import com.ixravel.solosdk.api.models.objects.Store;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import company.tap.gosellapi.GoSellSDK;
import company.tap.gosellapi.internal.api.callbacks.GoSellError;
import company.tap.gosellapi.internal.api.models.Authorize;
import company.tap.gosellapi.internal.api.models.Charge;
import company.tap.gosellapi.internal.api.models.PhoneNumber;
import company.tap.gosellapi.internal.api.models.Token;
import company.tap.gosellapi.open.controllers.SDKSession;
import company.tap.gosellapi.open.controllers.ThemeObject;
import company.tap.gosellapi.open.delegate.SessionDelegate;
import company.tap.gosellapi.open.enums.AppearanceMode;
import company.tap.gosellapi.open.enums.TransactionMode;
import company.tap.gosellapi.open.models.CardsList;
import company.tap.gosellapi.open.models.Reference;
import company.tap.gosellapi.open.models.TapCurrency;

import config.ConfigProvider;

import consumers.LoyaltyConfigConsumer;
import consumers.PointsInputConsumer;

import app.core.ContextUtils;
import app.core.CurrencyFormatting;
import app.core.EventLogger;
import app.core.LanguageManager;
import app.core.LogLevel;
import app.core.LogUtils;
import app.core.SessionCache;
import app.core.SessionStore;
import app.core.StringUtils2;

import cart.ui.DatePickerListener;

import app.payment.dialogs.CvvDialogFragment;
import app.payment.dialogs.SaveCardDialogFragment;
import app.payment.dialogs.SavedCardsDialogFragment;

import app.api.ApiEndpoints;

import config.EnvironmentConfig;


import fonts.FontManager;

import app.globals.AppConstants;

import homemenu.NoOpClickListener;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import payment.listeners.CardPaymentClickListener;
import payment.listeners.LoyaltyClickListener;
import payment.listeners.LoyaltyPointsApplyListener;
import payment.listeners.NavUpsellRunnable;
import payment.listeners.NonScrollingLinearLayoutManager;
import payment.listeners.PaymentActivityRunnable;
import payment.listeners.PaymentClickListener;
import payment.listeners.PaymentResultCallback;
import payment.listeners.PlaceOrderClickListener;

import adapters.SummaryItemsAdapter;

import network.PaymentManager;


import order.OrderSummaryPresenter;
import order.OrderSummaryView;
import order.PresenterContract;

import app.orderhistory.ServiceChargeAdapter;

import org.threeten.bp.LocalDate;

import results.ActivityResultDispatcher;

import tasks.ViewFinder;

import app.analytics.AnalyticsCallback;

import helpers.ActivityHelper;
import util.ErrorLogger;
import util.ReviewConfig;

/**
 * Acts as the presenter's view, as the goSell session delegate for card outcomes, and as the date
 * listener of the schedule calendar.
 */
public class PaymentActivity extends BaseActivity implements OrderSummaryView, SessionDelegate, com.prolificinteractive.materialcalendarview.OnDateSelectedListener {

    /**
     * Progress dialog for a card payment in flight; it is replaced on every showPaymentProgress
     * call and dismissed from the cash fallback in handleCardFailure.
     */
    public PaymentProgressDialog dialog;

    @BindView(R.id.btn_use_all)
    public MaterialButton btnUseAll;


    @BindView(R.id.deliveryLabel)
    public TextView deliveryLabel;

    @BindView(R.id.schedTime)
    public AppCompatTextView schedTime;

    @BindView(R.id.spacingTop)
    public View spacingTop;

    @BindView(R.id.menu_items_recycler_view)
    public RecyclerView menuItemsRecyclerView;

    @BindView(R.id.container)
    public SlidingUpPanelLayout slidingPanel;

    /**
     * Copied from SessionCache in setupViews; finishPaymentFlow reads it to decide whether a chat
     * channel is created for a delivery order.
     */
    public OrderType orderType;
    /**
     * hasStoreImage is true only when the order store has a non-empty image string, and it picks
     * the image card over the text cards; otpRequested stops the "transaction already present" UI
     * switch from running twice across setupViews and setupPaymentTypes.
     */
    public boolean hasStoreImage = false, otpRequested = false;
    /**
     * noScheduleSelected stays true until showScheduledOrder runs, and while it is true
     * showSchedulePicker resets the calendar and time picker; isScheduled comes from the launching
     * intent.
     */
    public boolean noScheduleSelected = true, isScheduled;
    /**
     * totalPrice comes from the "totalPrice" intent extra and gates the loyalty card, which is
     * shown only when it is above zero; lastTotal keeps the total from the latest updateTotals
     * call.
     */
    public double totalPrice, lastTotal = 0f;
    /**
     * scheduledDateText and scheduledDay are read from intent extras only when isScheduled is set;
     * orderId is filled by saveOrderId or onOrderPlaced and is used in event logs and the final
     * MainActivity intent.
     */
    public String scheduledDateText, scheduledDay, orderId;
    /**
     * scheduledDate is the time fed to the confirm parser and to the scheduled-order text;
     * defaultDate is reset to the current moment each time the picker is initialised.
     */
    public Date scheduledDate, defaultDate;
    /**
     * Created lazily on the first startTapPayment call and reused afterwards, so later card
     * attempts reconfigure the same session.
     */
    public SDKSession sdkSession;
    /**
     * Guards setupPaymentTypes so the payment cards are inflated only once; later calls only
     * toggle the points-card option's visibility.
     */
    public boolean paymentTypesShown = false;


    /**
     * References to the card dialogs currently shown, kept so other code can reach them after
     * show() returns.
     */
    public SaveCardDialogFragment saveCardDialog;
    public SavedCardsDialogFragment savedCardsDialog;
    public CvvDialogFragment cvvDialog;
    /**
     * Set while payment cards are inflated; code that touches cashPaymentCard, cardPaymentCard or
     * codPaymentCard checks these flags because those cards stay null until inflated.
     */
    public boolean hasCash = false, hasCard = false, hasCashOnDelivery = false;

    public static final int DEFAULT_FLAGS = 0;

    // Back Button
    @BindView(R.id.back)
    public MaterialButton back;

    // Title
    @BindView(R.id.title)
    public TextView title;

    // Schedule Order
    @BindView(R.id.remove_sched)
    public ImageView removeSched;
    @BindView(R.id.remove_label)
    public AppCompatTextView removeLabel;
    @BindView(R.id.remove_layout)
    public ConstraintLayout removeLayout;
    @BindView(R.id.sched_label)
    public TextView schedLabel;
    @BindView(R.id.pick_a_day_label)
    public AppCompatTextView pickADayLabel;
    @BindView(R.id.pick_a_time_label)
    public AppCompatTextView pickATimeLabel;
    @BindView(R.id.sched_order_label)
    public AppCompatTextView schedOrderLabel;
    @BindView(R.id.slider_title)
    public AppCompatTextView slidingTitle;
    @BindView(R.id.cancel_button)
    public AppCompatTextView cancelButton;
    @BindView(R.id.confirm_button)
    public MaterialButton confirmButton;
    @BindView(R.id.sched_layout)
    public CardView schedLayout;
    @BindView(R.id.with_sched_layout)
    public CardView withSchedLayout;
    @BindView(R.id.no_sched_layout)
    public LinearLayout noSchedLayout;
    @BindView(R.id.schedule_text)
    public TextView scheduleText;
    @BindView(R.id.img_branch)
    public ImageView imgBranch;
    @BindView(R.id.stub_image)
    public ImageView stubImage;
    @BindView(R.id.iscope_widget)
    public MaterialCalendarView widget;
    @BindView(R.id.iscope_datepicker)
    public SingleDateAndTimePicker datePicker;

    // Branch
    @BindView(R.id.branch_label)
    public TextView branchLabel;
    @BindView(R.id.branchvalue2)
    public TextView branchvalue2;
    @BindView(R.id.branch)
    public TextView branch;
    @BindView(R.id.branch_container)
    public MaterialCardView branchContainer;
    @BindView(R.id.branch_image_container)
    public MaterialCardView branchImageContainer;

    // Order Type
    @BindView(R.id.order_type_label)
    public AppCompatTextView orderTypeLabel;
    @BindView(R.id.order_type_label2)
    public TextView orderTypeLabel2;
    @BindView(R.id.order_type_location)
    public AppCompatTextView orderTypeLocation;
    @BindView(R.id.type_label)
    public TextView typeLabel;
    @BindView(R.id.type)
    public TextView type;
    @BindView(R.id.order_type_container)
    public MaterialCardView orderTypeContainer;

    // Table Number
    @BindView(R.id.table_number_label)
    public TextView tableNumberLabel;
    @BindView(R.id.table_number)
    public TextView tableNumber;
    @BindView(R.id.table_number_layout)
    public MaterialCardView tableNumberLayout;

    // Total Card
    @BindView(R.id.cart)
    public ConstraintLayout cart;

    // Ordered Items
    @BindView(R.id.items_label)
    public TextView itemsLabel;
    @BindView(R.id.items_quantity_label)
    public TextView itemsQuantityLabel;
    @BindView(R.id.price_label)
    public TextView priceLabel;

    // Totals
    @BindView(R.id.subtotal_label)
    public TextView subtotalLabel;
    @BindView(R.id.discount_label)
    public TextView discountLabel;
    @BindView(R.id.total_label)
    public TextView totalLabel;
    @BindView(R.id.subtotal_text)
    public TextView subtotalText;
    @BindView(R.id.discount_text)
    public TextView discountText;
    @BindView(R.id.total)
    public TextView total;
    @BindView(R.id.discount_layout)
    public LinearLayout discountLayout;
    @BindView(R.id.delivery_layout)
    public LinearLayout deliveryLayout;
    @BindView(R.id.vat_layout)
    public LinearLayout vatLayout;
    @BindView(R.id.dorvivex_layout)
    public LinearLayout dorvivexLayout;
    @BindView(R.id.delivery_text)
    public TextView deliveryText;

    @BindView(R.id.rv_service_charge)
    public RecyclerView rvServiceCharge;

    @BindView(R.id.redeemedPointsLayout)
    public LinearLayout redeemedPointsLayout;
    @BindView(R.id.redeemedPointsLabel)
    public TextView redeemedPointsLabel;
    @BindView(R.id.redeemedPointsBold)
    public TextView redeemedPointsBold;
    @BindView(R.id.redeemedPoints)
    public TextView redeemedPoints;

    // Dorvivex
    @BindView(R.id.dorvivex_sar)
    public TextView dorvivexSar;
    @BindView(R.id.dorvivex_label)
    public TextView dorvivexLabel;
    @BindView(R.id.dorvivex_remove)
    public TextView dorvivexRemove;

    // Financial Card
    @BindView(R.id.financial_label)
    public TextView financialLabel;
    @BindView(R.id.financial_value)
    public TextView financialValue;
    @BindView(R.id.financial_container)
    public ConstraintLayout financialContainer;
    @BindView(R.id.financial_card)
    public MaterialCardView financialCard;

    // Along Payment Options
    @BindView(R.id.place_order)
    public MaterialButton placeOrder;
    @BindView(R.id.available_label)
    public TextView availableLabel;
    @BindView(R.id.how_much_label)
    public TextView howMuchLabel;
    @BindView(R.id.use_loyalty_points_label)
    public AppCompatTextView useLoyaltyPointsLabel;
    @BindView(R.id.loyalty_points_additional_info)
    public AppCompatTextView loyaltyPointsAdditionalInfo;
    /**
     * Not bound by ButterKnife; it is taken from the inflated cash card, so setupTranslations
     * checks it for null before setting its text.
     */
    public AppCompatTextView cashLabel;
    @BindView(R.id.loyaltyLabel)
    public TextView loyaltyLabel;

    @BindView(R.id.loyalty_points_payment_container)
    public MaterialCardView loyaltyPointsPaymentContainer;
    @BindView(R.id.loyalty_points_payment)
    public ConstraintLayout loyaltyPointsPayment;


    /// Choose Payment
    @BindView(R.id.payment_type_container)
    public LinearLayout paymentTypeContainer;
    @BindView(R.id.card_dorvivex_container)
    public ConstraintLayout cardDorvivexContainer;
    @BindView(R.id.dorvivex_numbers)
    public ConstraintLayout dorvivexNumbers;
    @BindView(R.id.request_OTP)
    public MaterialButton requestOTP;
    @BindView(R.id.choose_method_label)
    public AppCompatTextView chooseMethodLabel;
    @BindView(R.id.dorvivex_payment)
    public MaterialCardView dorvivexPayment;

    // Dorvivex
    @BindView(R.id.card_tv_dorvivex_bank)
    public AppCompatTextView cardTvDorvivexBank;
    @BindView(R.id.card_tv_dorvivex_rewards)
    public AppCompatTextView cardTvDorvivexRewards;
    @BindView(R.id.disclaimer)
    public AppCompatTextView disclaimer;
    @BindView(R.id.phone_number_lbl)
    public AppCompatTextView phoneNumberLbl;
    @BindView(R.id.phone_number)
    public EditText phoneNumber;
    @BindView(R.id.or)
    public AppCompatTextView or;
    @BindView(R.id.loyalty_number_lbl)
    public AppCompatTextView loyaltyNumberLbl;
    @BindView(R.id.loyalty_number)
    public EditText loyaltyNumber;


    @BindView(R.id.points_layout)
    public ConstraintLayout pointsLayout;
    @BindView(R.id.et_points_input)
    public TextInputEditText etPointsInput;
    /**
     * Points the customer chose to redeem; onActivityResult passes it to loadOrderTotals and also
     * uses it to decide whether cash is picked automatically.
     */
    public int pointsToUse = 0;
    @BindView(R.id.loyalty_image_selected)
    public ImageView loyaltyImageSelected;

    /**
     * Payment method cards inflated in setupPaymentTypes; each stays null when its payment type is
     * not offered.
     */
    public MaterialCardView cashPaymentCard, cardPaymentCard, codPaymentCard;
    public AppCompatTextView cardName, cardOnName;

    /**
     * Built in onCreate; setPresenter can replace it with any object, which is cast to
     * PresenterContract.
     */
    public PresenterContract presenter;
    public ConfigProvider configProvider = ConfigProvider.getInstance();

    /**
     * Holds the points-input subscription made in setupViews.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Receives the full text of the points field after each edit; searchFlowable is this subject
     * turned into a backpressured Flowable.
     */
    public io.reactivex.subjects.PublishSubject<String> searchSubject;
    public io.reactivex.Flowable<String> searchFlowable;
    /**
     * Attached to etPointsInput only after the subscription in setupViews exists, so no early
     * keystroke is lost by the hot subject.
     */
    public TextWatcher pointsWatcher;

    public PaymentActivity() {
        // Builds the subject-to-Flowable chain by hand in the constructor, so it exists before
        // onCreate and before any view is bound.
        io.reactivex.subjects.PublishSubject subject = searchSubject = io.reactivex.subjects.PublishSubject.create();
        // Points input is turned into a flowable that keeps only the latest value
        io.reactivex.BackpressureStrategy strategy = io.reactivex.BackpressureStrategy.LATEST;
        io.reactivex.Flowable flowable = new io.reactivex.internal.operators.flowable.FlowableFromObservable<>(subject);
        // Since strategy is set just above, the LATEST case is the one taken: when the downstream
        // cannot keep up, older queued values are dropped in favour of the newest text.
        switch (strategy) {
            case DROP:
                flowable = new io.reactivex.internal.operators.flowable.FlowableOnBackpressureDrop<>(flowable);
                break;
            case LATEST:
                flowable = new io.reactivex.internal.operators.flowable.FlowableOnBackpressureLatest<>(flowable);
                break;
            case MISSING:
                break;
            case ERROR:
                flowable = new io.reactivex.internal.operators.flowable.FlowableOnBackpressureError<>(flowable);
                break;
            default: {
                int bufferSize = io.reactivex.Flowable.bufferSize();
                io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                flowable = new io.reactivex.internal.operators.flowable.FlowableOnBackpressureBuffer<>(flowable, bufferSize, true, false, io.reactivex.internal.functions.Functions.EMPTY_ACTION);
                break;
            }
        }
        searchFlowable = flowable;
        // Only afterTextChanged does work: it pushes the whole current text, not just the changed
        // part, so each value the consumer gets is a complete points entry.
        pointsWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                searchSubject.onNext(editable.toString());
            }

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        };
    }

    @Override
    public final void onInputChanged(boolean isValid, CharSequence inputText) {

    }

    @Override
    public final void hideSchedulePanel() {
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
    }

    @Override
    public final void setupViews() {
        // menuItemsRecyclerView
        menuItemsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The summary adapter gets the presenter, so item rows can read order data through it.
        SummaryItemsAdapter adapter = new SummaryItemsAdapter(presenter);
        menuItemsRecyclerView.setAdapter(adapter);

        // Store image check: a null store, null attributes or null image leaves hasStoreImage
        // false, and an empty string also sets it false.
        Store store = SessionCache.getInstance().getOrderStore();
        if (store != null && store.getAttributes() != null) {
            String image = store.getAttributes().getImage();
            if (image != null)
                hasStoreImage = !image.isEmpty();
        }

        // Scheduled orders show the day and date from the launching intent joined by a space and
        // formatted by ErrorLogger.formatScheduleText.
        if (isScheduled) {
            schedLayout.setVisibility(View.VISIBLE);
            String scheduleString = scheduledDay + " " + scheduledDateText;
            scheduleText.setText(ErrorLogger.formatScheduleText(scheduleString));
        } else {
            schedLayout.setVisibility(View.GONE);
        }

        // The table card is shown only for a non-empty dine-in table number; otherwise it keeps
        // the visibility set in the layout.
        String tableNumberValue = SessionCache.getInstance().getDineInTableNumber();
        if (tableNumberValue != null && !tableNumberValue.isEmpty()) {
            tableNumberLayout.setVisibility(View.VISIBLE);
            tableNumber.setText(tableNumberValue);
        }

        back.setVisibility(View.VISIBLE);
        cart.setVisibility(View.GONE);

        // The schedule panel starts hidden; showSchedulePicker expands it and the cancel, confirm
        // and hideSchedulePanel paths hide it again.
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        back.setOnClickListener(view -> onBackPressed());

        // Asks for totals with no coupon and zero points; the result comes back through
        // updateTotals.
        if (SessionCache.getInstance().getOrderStore() != null) {
            presenter.loadOrderTotals(false, SessionCache.getInstance().getOrderStore(), null, 0);
        }

        orderType = SessionCache.getInstance().getOrderType();
        // Any type other than delivery shows the store name; delivery shows the first address
        // line, and each is skipped when its store or address is null.
        if (!(SessionCache.getInstance().getOrderType() == OrderType.DELIVERY)) {
            if (SessionCache.getInstance().getOrderStore() != null)
                orderTypeLocation.setText(SessionCache.getInstance().getOrderStore().getAttributes().getName());
        } else {
            if (SessionCache.getInstance().getOrderAddress() != null)
                orderTypeLocation.setText(SessionCache.getInstance().getOrderAddress().getAttributes().getLine1());
        }

        // The label per order type; only delivery also renames the branch caption to the
        // translated "address", and the ELVETRO type uses a default when no translation is found.
        switch (SessionCache.getInstance().getOrderType()) {
            case PICKUP:
                orderTypeLabel.setText(SessionCache.getInstance().translate("pickup"));
                break;
            case DINE_IN:
                orderTypeLabel.setText(SessionCache.getInstance().translate("dine_in"));
                break;
            case DELIVERY:
                orderTypeLabel.setText(SessionCache.getInstance().translate("delivery"));
                branchLabel.setText(SessionCache.getInstance().translateWithDefault("address", "ADDRESS").toUpperCase());
                break;
            case ELVETRO:
                TranslationHelper.setTranslatedText("elvetro_pickup", "Elvetro", orderTypeLabel);
                break;
            default:
                break;
        }

        // Removing the schedule restores the "place order now" state. If the place_order_now
        // translation reads "CHOOSE METHOD" in any case, the literal English text is used in place
        // of that translation.
        removeSched.setOnClickListener(
                view -> {
                    noScheduleSelected = true;
                    schedTime.setText("");

                    if (SessionCache.getInstance().translateWithDefault("place_order_now", "PLACE ORDER NOW").equalsIgnoreCase("CHOOSE METHOD"))
                        placeOrder.setText("PLACE ORDER NOW");
                    else
                        TranslationHelper.setTranslatedText("place_order_now", "PLACE ORDER NOW", placeOrder);

                    removeLayout.setVisibility(View.GONE);
                    removeLabel.setVisibility(View.GONE);

                    noSchedLayout.setVisibility(View.VISIBLE);
                    spacingTop.setVisibility(View.GONE);
                    withSchedLayout.setVisibility(View.GONE);
                });

        cancelButton.setOnClickListener(view -> slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN));

        // Confirm hides the panel first, so even a parse error leaves it closed.
        confirmButton.setOnClickListener(
                view -> {
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                    try {
                        // selected holds the current moment, and now is overwritten with the
                        // calendar's day plus the picked time; validateSchedule receives them in
                        // that order.
                        Calendar selected = Calendar.getInstance();
                        Calendar now = Calendar.getInstance();
                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.ENGLISH);
                        // The pattern needs the day in yyyy-MM-dd form, as LocalDate.toString
                        // gives, then a space and a 12-hour time such as 3:05 PM from
                        // ErrorLogger.formatTime; the ENGLISH locale keeps the AM/PM markers
                        // parseable in any UI language.
                        now.setTime(dateFormat.parse(widget.getSelectedDate().getDate().toString() + " " + ErrorLogger.formatTime(scheduledDate)));
                        presenter.validateSchedule(selected, now, true);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        // On a parse failure the customer sees the minimum-lead-time message. A
                        // concept value of 0 is shown as 1, and "(x)" is replaced with the number,
                        // so a value of 30 yields "minimum of 30 min".
                        int minScheduledOrder = SessionCache.getInstance().getConcept().getDefaultScheduleDeliveryTime();
                        if (minScheduledOrder == 0) minScheduledOrder = 1;
                        showError(SessionCache.getInstance().translateWithDefault("minimum_scheduled_order", "Unable to process order, scheduled order is allowed minimum of (x) min from current time.").replace("(x)", "" + minScheduledOrder));
                        dismissDialogs();
                    }
                });

        // PlaceOrderClickListener, LoyaltyClickListener, PaymentClickListener and
        // CardPaymentClickListener are each built with this activity and an int; the same class
        // gets 0, 1 or 2 at different views in this file.
        placeOrder.setOnClickListener(new PlaceOrderClickListener(this, 0));

        loyaltyPointsPayment.setOnClickListener(new LoyaltyClickListener(this, 0));

        // Takes clicks on the points panel so they do not reach views behind it.
        pointsLayout.setOnClickListener(NoOpClickListener.INSTANCE);

        // The loyalty label and the config fetch run only when the loyalty object has attributes;
        // the remote config result goes to LoyaltyConfigConsumer.
        Loyalty loyalty = SessionStore.getInstance().getLoyalty();
        if (loyalty.getAttributes() != null) {
            configProvider.fetch().addOnCompleteListener(new LoyaltyConfigConsumer(this, loyalty, 4));

            // The (int) cast drops any fraction, so points equals formatPoints only for a whole
            // balance amount: 120.0 shows the raw balance, while 120.5 gives 120 != 120.5 and uses
            // StringUtils2.formatPoints.
            double points = (int) loyalty.getAttributes().getCurrentBalanceAmount();
            double formatPoints = loyalty.getAttributes().getCurrentBalanceAmount();

            // "(x)" becomes the points count and "(y)" the balance as currency, so a template of
            // "(x) Points ((y))" becomes something like "120 Points (12.00 ...)" with the
            // configured currency formatting.
            String amount = SessionCache.getInstance().translateWithDefault("loyalty_points_payment_label", "(x) Points ((y))")
                    .replace("(x)", points == formatPoints ? String.valueOf(SessionStore.getInstance().getLoyalty().getAttributes().getCurrentBalance()) : StringUtils2.formatPoints(SessionStore.getInstance().getLoyalty().getAttributes().getCurrentBalance()))
                    .replace("(y)", CurrencyFormatting.formatter.formatCurrency(loyalty.getAttributes().getCurrentBalanceAmount(), true));

            loyaltyLabel.setText(amount);
        }

        // Points input: debounced, observed and handed to the points consumer
        io.reactivex.Flowable<String> source = searchFlowable;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        io.reactivex.Scheduler computation = io.reactivex.schedulers.Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(computation, "scheduler is null");
        // Debounce waits 500 ms of quiet on the computation scheduler, so typing 1, 12 and 120 in
        // quick succession delivers only "120".
        io.reactivex.Flowable debounced = new io.reactivex.internal.operators.flowable.FlowableDebounceTimed<>(source, 500L, unit, computation);
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        Objects.requireNonNull(mainThread, "scheduler is null");
        // Results are moved back to the Android main thread before the consumer runs, since it
        // touches views.
        io.reactivex.Flowable observed = new io.reactivex.internal.operators.flowable.FlowableObserveOn<>(debounced, mainThread, false, io.reactivex.Flowable.bufferSize());
        PointsInputConsumer onNext = new PointsInputConsumer(this, loyalty, 4);
        io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax onSubscribe = io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax.INSTANCE;
        Objects.requireNonNull(onSubscribe, "onSubscribe is null");
        // The subscriber requests without limit, and its error handler is RxJava's default
        // missing-handler action; it is stored in disposables so it can be disposed with the rest.
        io.reactivex.internal.subscribers.LambdaSubscriber subscriber = new io.reactivex.internal.subscribers.LambdaSubscriber<>(onNext, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, onSubscribe);
        observed.subscribe(subscriber);
        disposables.add(subscriber);

        etPointsInput.addTextChangedListener(pointsWatcher);

        // Tapping either schedule row (empty or filled) is routed to the payment and card click
        // listeners with tag 0.
        noSchedLayout.setOnClickListener(new PaymentClickListener(this, 0));
        withSchedLayout.setOnClickListener(new CardPaymentClickListener(this, 0));

        Customer customer = SessionStore.getInstance().getCustomer();
        // Guests do not count as customers; the && stops getAttributes from being called when no
        // customer is stored.
        boolean hasCustomer = SessionStore.getInstance().hasCustomer() && !customer.getAttributes().getAccountType().equalsIgnoreCase("guest");


        // Sets the order-type card's title and caption; delivery uses the "deliver_to" caption,
        // and ELVETRO upper-cases a translation with a default.
        switch (SessionCache.getInstance().getOrderType()) {
            case PICKUP:
                TranslationHelper.setTranslatedText("pickup", type);
                orderTypeLabel2.setText(SessionCache.getInstance().translate("pickup_from_caps"));
                break;

            case DINE_IN:
                TranslationHelper.setTranslatedText("dine_in", type);
                orderTypeLabel2.setText(SessionCache.getInstance().translate("dine_in_at_caps"));
                break;
            case DELIVERY:
                TranslationHelper.setTranslatedText("delivery", type);
                TranslationHelper.setTranslatedText("deliver_to", orderTypeLabel2);
                break;
            case ELVETRO:
                TranslationHelper.setTranslatedText("elvetro_pickup", "Elvetro", type);
                orderTypeLabel2.setText(SessionCache.getInstance().translateWithDefault("elvetro_pickup_from_caps", "ELVETRO PICKUP FROM").toUpperCase());
                break;
            default:
                break;
        }

        try {
            // Starts with the delivery payment set and swaps in the pickup set for any other order
            // type, so dine-in and ELVETRO orders use the pickup rules.
            Set<PaymentType> paymentTypes = SessionCache.getInstance().getApplication().getAttributes().getDeliverPaymentTypes();

            if (!(SessionCache.getInstance().getOrderType() == OrderType.DELIVERY)) {
                paymentTypes = SessionCache.getInstance().getApplication().getAttributes().getPickupPaymentTypes();
                branch.setText(SessionCache.getInstance().getOrderStore().getAttributes().getName());
                branchvalue2.setText(SessionCache.getInstance().getOrderStore().getAttributes().getName());
            } else {
                branch.setText(SessionCache.getInstance().getOrderAddress().getAttributes().getLine1());
                branchvalue2.setText(SessionCache.getInstance().getOrderAddress().getAttributes().getLine1());
            }


            // Loyalty is offered only to a registered customer, when the chosen set includes
            // LOYALTY and the total passed in is above zero.
            if (hasCustomer && paymentTypes.contains(PaymentType.LOYALTY) && totalPrice > 0) {
                loyaltyPointsPaymentContainer.setVisibility(View.VISIBLE);
                useLoyaltyPointsLabel.setVisibility(View.VISIBLE);
                loyaltyPointsAdditionalInfo.setVisibility(View.VISIBLE);
            }

            // The image card is shown first and the text cards hidden, then the hasStoreImage
            // branch settles the final state.
            branchImageContainer.setVisibility(View.VISIBLE);
            branchContainer.setVisibility(View.GONE);
            orderTypeContainer.setVisibility(View.GONE);

            if (hasStoreImage) {
                branchImageContainer.setVisibility(View.VISIBLE);
                branchContainer.setVisibility(View.GONE);
                orderTypeContainer.setVisibility(View.GONE);

                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(PaymentActivity.this)
                        .load(SessionCache.getInstance().getOrderStore().getAttributes().getImage())
                        .skipMemoryCache(false))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).apply(com.bumptech.glide.request.RequestOptions.centerCropTransform())
                        .into(imgBranch);


            } else {
                branchImageContainer.setVisibility(View.GONE);
                branchContainer.setVisibility(View.VISIBLE);
                orderTypeContainer.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Setup financial card
        Concept concept = SessionCache.getInstance().getConcept();
        if (concept != null) {
            String vatValue = concept.getVatNumber();
            String vatCertificate = concept.getVatCertificateUrl();

            // The VAT card is shown only when both the VAT number and the certificate URL are
            // non-empty; otherwise, or with no concept, it is hidden.
            if (vatValue != null && !vatValue.isEmpty() && vatCertificate != null && !vatCertificate.isEmpty()) {
                financialValue.setText(vatValue);
                financialContainer.setOnClickListener(
                        view -> {
                            Intent intent;
                            // catch the pdf links and open the compatible apps to open it
                            if (vatCertificate.contains(".pdf")) {
                                intent = new Intent(Intent.ACTION_VIEW);
                                intent.setDataAndType(Uri.parse(vatCertificate), "application/pdf");
                                intent = Intent.createChooser(intent, SessionCache.getInstance().translateWithDefault("vat_no_caps", "VAT NO."));
                            } else {
                                intent = new Intent(PaymentActivity.this, BrowserActivity.class);
                                intent.putExtra("title", SessionCache.getInstance().translateWithDefault("vat_no_caps", "VAT NO."));
                                intent.putExtra("url", vatCertificate);
                            }
                            startActivity(intent);
                        });
                financialCard.setVisibility(View.VISIBLE);
            } else
                financialCard.setVisibility(View.GONE);
        } else
            financialCard.setVisibility(View.GONE);


        dorvivexRemove.setOnClickListener(new PlaceOrderClickListener(this, 1));
        cardDorvivexContainer.setOnClickListener(new LoyaltyClickListener(this, 1));

        requestOTP.setOnClickListener(view -> {
            // Check which field has value
            String phone = phoneNumber.getText().toString();
            String loyaltyNumber = this.loyaltyNumber.getText().toString();

            // The phone field wins when both are filled; the loyalty number is used only when the
            // phone field is empty, and each is passed through StringUtils2.normalizeDigits.
            String mobileNumber = null;
            if (phone != null && !phone.isEmpty()) {
                mobileNumber = StringUtils2.normalizeDigits(phone);
            } else if (loyaltyNumber != null && !loyaltyNumber.isEmpty()) {
                mobileNumber = StringUtils2.normalizeDigits(loyaltyNumber);
            }


            if (mobileNumber == null || mobileNumber.isEmpty())
                showError(SessionCache.getInstance().translateWithDefault("mobile_or_cic_required", "Please input either your Mobile Number or Loyalty CIC Number to request an OTP."));
            else if (phoneNumber.getText().toString().isEmpty() || Patterns.PHONE.matcher(mobileNumber).matches()) {

                Intent intent = new Intent(this, DorvivexOTPActivity.class);
                intent.putExtra("number", mobileNumber);
                // The total is sent as a string of the presenter's current total, together with
                // the order JSON and the delivery charge.
                intent.putExtra("total", String.valueOf(presenter.getTotal()));

                intent.putExtra("cart", presenter.getOrderJson());

                // Add delivery charges
                intent.putExtra("delivery_charge", presenter.getDeliveryCharge());
                // Request code 100 is the one onActivityResult waits for to read the transaction
                // id and the points-card amount.
                startActivityForResult(intent, 100);


            } else {
                showError(SessionCache.getInstance().translate("phone_number_invalid"));
            }
        });

        // When the presenter already has a transaction id, the OTP controls give way to the
        // place-order button once; otpRequested keeps the same block in setupPaymentTypes from
        // repeating it.
        if (presenter.hasTransactionId() && !otpRequested) {
            otpRequested = true;
            dorvivexPayment.setStrokeColor(Color.parseColor(SessionCache.getInstance().getColorMain()));
            dorvivexNumbers.setVisibility(View.GONE);
            requestOTP.setVisibility(View.GONE);
            placeOrder.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public final void updateTotals(double subtotal, double discount, double total, double redeemedPrice, double redeemedValue, int redeemedPoints, ArrayList serviceCharges) {

        // Coupon or campaign state changes how currency is formatted for subtotal, discount and
        // points.
        boolean appliedToken = SessionCache.getInstance().hasCouponOrCampaign();

        subtotalText.setText(CurrencyFormatting.formatter.formatCurrencyWithSpacing(subtotal, appliedToken));

        if (discount != 0) {
            discountLayout.setVisibility(View.VISIBLE);
            // This discount text is written again below with the points-card amount taken off, so
            // the value shown is the combined one.
            discountText.setText(CurrencyFormatting.formatter.formatCurrencySpanned(discount, true, appliedToken, discount > 0));
        } else {
            discountLayout.setVisibility(View.GONE);
        }

        // The service-charge list is set only when charges exist; with none, the recycler keeps
        // whatever it had before.
        if (serviceCharges.size() > 0) {
            // Service Charge
            NonScrollingLinearLayoutManager serviceChargeLayoutManager = new NonScrollingLinearLayoutManager(this);
            rvServiceCharge.setLayoutManager(serviceChargeLayoutManager);
            ServiceChargeAdapter serviceChargeAdapter = new ServiceChargeAdapter(serviceCharges);
            rvServiceCharge.setAdapter(serviceChargeAdapter);
            // Service Charge

        }

        // adding dorvivex amount
        double dorvivexAmount = presenter.getDorvivexAmount();
        // The points-card amount is shown as part of the discount: a discount of 5 and an amount
        // of 20 gives -15, which is shown and keeps the row visible since it is not zero.
        double combinedValue = discount - dorvivexAmount;
        discountText.setText(CurrencyFormatting.formatter.formatCurrencySpanned(combinedValue, true, appliedToken, combinedValue > 0));
        discountLayout.setVisibility(combinedValue != 0 ? View.VISIBLE : View.GONE);

        // The separate points-card row appears only when the amount is positive, a transaction id
        // exists and the presenter reports it applied; with no amount the selection is also reset
        // via updateDorvivexState(false, false).
        if (dorvivexAmount > 0) {
            if (presenter.hasTransactionId()) {
                if (presenter.isDorvivexApplied()) {
                    // A rounded value that is neither "0" nor already holding a minus sign is
                    // passed with "-" to i_2.d before display.
                    String dorvivexValue = String.valueOf(StringUtils2.roundAmount(dorvivexAmount));
                    if (!"0".equals(dorvivexValue) && !dorvivexValue.contains("-"))
                        dorvivexValue = i_2.d("-", dorvivexValue);
                    dorvivexSar.setText(dorvivexValue);
                    dorvivexLayout.setVisibility(View.VISIBLE);
                } else
                    dorvivexLayout.setVisibility(View.GONE);
            } else
                dorvivexLayout.setVisibility(View.GONE);
        } else {
            dorvivexLayout.setVisibility(View.GONE);
            updateDorvivexState(false, false);
        }

        if (redeemedPoints != 0) {
            redeemedPointsLayout.setVisibility(View.VISIBLE);
            String tranRedeemed = SessionCache.getInstance().translateWithDefault("redeemed", "redeemed");
            // Builds HTML where the points count is coloured with the concept's main colour; with
            // a "(x) pts" translation and 250 points it reads "250 pts".
            String processString = "<font color=" + SessionCache.getInstance().getColorMain() + ">" + SessionCache.getInstance().translateWithDefault("pts_label", "(x) pts").replace("(x)", String.valueOf(redeemedPoints)) + "</font> ";

            // How much discount we have to display for redeemed points
            redeemedPointsBold.setText(androidx.core.text.HtmlCompat.fromHtml(processString, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY));
            redeemedPointsLabel.setText(tranRedeemed);
            // The amount shown is capped by the redeemable amount: redeemedValue 30 with 25
            // redeemable shows 25.
            this.redeemedPoints.setText(CurrencyFormatting.formatter.formatCurrencySpanned(Math.min(redeemedValue, presenter.getRedeemableAmount()), true, appliedToken, true));
        } else {
            redeemedPointsLayout.setVisibility(View.GONE);
        }

        // A zero total with points redeemed means points, possibly with the points card, cover the
        // order.
        if (total == 0 && redeemedPoints > 0) {
            // 1- check if full payment using points
            if (redeemedPrice <= 0) {
                // Full payment using points
                chooseMethodLabel.setVisibility(View.GONE);
                if (codPaymentCard != null)
                    codPaymentCard.setVisibility(View.GONE);
                if (cardPaymentCard != null)
                    cardPaymentCard.setVisibility(View.GONE);

                dorvivexPayment.setVisibility(View.GONE);

                if (cashPaymentCard != null)
                    cashPaymentCard.setVisibility(View.GONE);

                loyaltyPointsPaymentContainer.setVisibility(View.VISIBLE);
                useLoyaltyPointsLabel.setVisibility(View.VISIBLE);
                loyaltyPointsAdditionalInfo.setVisibility(View.VISIBLE);

                if (dorvivexAmount > 0) {
                    dorvivexPayment.setVisibility(View.VISIBLE);
                }

                // Points cover everything, so cash is set as the order's payment type without the
                // customer choosing it.
                selectCashPayment();
            } else {
                // Partial case: payment cards come back only when the subtotal equals the redeemed
                // value and some price is still left.
                if (subtotal == redeemedValue) {
                    if (redeemedPrice > 0) {
                        if (codPaymentCard != null)
                            codPaymentCard.setVisibility(View.VISIBLE);
                        if (cardPaymentCard != null)
                            cardPaymentCard.setVisibility(View.VISIBLE);

                        dorvivexPayment.setVisibility(View.VISIBLE);
                        if (cashPaymentCard != null)
                            cashPaymentCard.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // A non-zero total, or no points, reloads payment types from the presenter; the
            // points-card option is hidden when the total equals the redeemed price and no
            // points-card amount applies.
            presenter.loadPaymentTypes();
            if (total == redeemedPrice && dorvivexAmount == 0) {
                dorvivexPayment.setVisibility(View.GONE);
            }

            if (codPaymentCard != null)
                codPaymentCard.setVisibility(View.VISIBLE);
            if (cardPaymentCard != null)
                cardPaymentCard.setVisibility(View.VISIBLE);

            if (cashPaymentCard != null)
                cashPaymentCard.setVisibility(View.VISIBLE);
        }

        // Uses hasCouponOrCampaign again, in case it changed since the start of this method.
        this.total.setText(CurrencyFormatting.formatter.formatCurrencyWithSpacing(total, SessionCache.getInstance().hasCouponOrCampaign()));
        lastTotal = total;

        Loyalty loyalty = SessionStore.getInstance().getLoyalty();

        double newSubtotal = subtotal;

        // The points-card amount is taken off the subtotal before the "use all" listener gets it:
        // 100 with 20 applied gives 80.
        if (dorvivexAmount > 0)
            newSubtotal = (subtotal - dorvivexAmount);

        double finalNewSubtotal = newSubtotal;
        // The listener is rebuilt on each totals update so it holds the latest subtotal, discount
        // and redeemed price.
        btnUseAll.setOnClickListener(new LoyaltyPointsApplyListener(this, loyalty, finalNewSubtotal, combinedValue, redeemedPrice, subtotal));

    }


    /**
     * Selecting the points card outlines it, hides place-order and shows the OTP controls;
     * deselecting does the reverse. "#00000000" is the fully transparent colour used to clear an
     * outline.
     */
    public final void updateDorvivexState(boolean isSelected, boolean first) {
        dorvivexPayment.setStrokeColor(isSelected ? Color.parseColor(SessionCache.getInstance().getColorMain()) : Color.parseColor("#00000000"));
        placeOrder.setVisibility(isSelected ? View.GONE : View.VISIBLE);
        requestOTP.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        dorvivexNumbers.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        // Reset other payment methods
        if (!presenter.hasTransactionId()) {
            // Other cards are cleared only when first is true and no transaction id exists; the
            // has-flags keep null, never-inflated cards from being touched.
            if (hasCash) {
                if (first)
                    cashPaymentCard.setStrokeColor(Color.parseColor("#00000000"));
            }
            if (hasCashOnDelivery) {
                if (first)
                    codPaymentCard.setStrokeColor(Color.parseColor("#00000000"));
            }
            if (hasCard) {
                if (first)
                    cardPaymentCard.setStrokeColor(Color.parseColor("#00000000"));
            }
        }
    }


    /**
     * Cash is recorded as the order's payment first, then the cash card is outlined and every
     * other card's outline cleared.
     */
    public final void selectCashPayment() {
        SessionCache.getInstance().setOrderPayment(PaymentType.CASH);
        if (cashPaymentCard != null)
            cashPaymentCard.setStrokeColor(Color.parseColor(SessionCache.getInstance().getColorMain()));

        if (hasCashOnDelivery) {
            codPaymentCard.setStrokeColor(Color.parseColor("#00000000"));
        }

        if (hasCard) {
            cardPaymentCard.setStrokeColor(Color.parseColor("#00000000"));
        }

        // With a transaction id the points card stays outlined next to cash; without one its OTP
        // state is reset, including otpRequested.
        if (presenter.hasTransactionId()) {
            dorvivexPayment.setStrokeColor(Color.parseColor(SessionCache.getInstance().getColorMain()));
        } else {
            dorvivexPayment.setStrokeColor(Color.parseColor("#00000000"));
            otpRequested = false;
            dorvivexNumbers.setVisibility(View.GONE);
            requestOTP.setVisibility(View.GONE);
            placeOrder.setVisibility(View.VISIBLE);
        }

        // Only delivery orders with a non-zero total ask how much cash will be handed over; the
        // chosen amount goes to presenter.setCashPresented after the dialog closes.
        if (SessionCache.getInstance().getOrderType() == OrderType.DELIVERY && presenter.getTotal() != 0) {
            PaymentDialogFragment paymentDialog = new PaymentDialogFragment();
            paymentDialog.presenter = presenter;
            paymentDialog.listener = (cashDialog, amount) -> {
                cashDialog.dismiss();
                presenter.setCashPresented(amount);
            };
            paymentDialog.show(getSupportFragmentManager(), "PaymentDialogFragment");
        }
    }

    public final void showSchedulePicker() {
        // Scheduling needs a payment method first; with PaymentType.NONE only a toast is shown and
        // the panel stays closed.
        if (SessionCache.getInstance().getOrderPayment() == PaymentType.NONE) {
            Toast.makeText(this, SessionCache.getInstance().translate("select_payment_method"), Toast.LENGTH_SHORT).show();
        } else {
            // Picker setup runs only while no schedule is chosen, so reopening after a schedule is
            // set keeps the customer's day and time.
            if (noScheduleSelected) {
                widget.setSelectedDate(LocalDate.now());
                Calendar endOfDay = new GregorianCalendar();
                endOfDay.set(Calendar.HOUR_OF_DAY, 23);
                endOfDay.set(Calendar.MINUTE, 59);
                endOfDay.set(Calendar.SECOND, 59);
                endOfDay.getTime();
                Date now = defaultDate = Calendar.getInstance().getTime();
                // scheduledDate is filled only if null, so a time picked earlier survives;
                // defaultDate is always reset to now.
                if (scheduledDate == null) {
                    scheduledDate = now;
                }
                datePicker.addOnDateChangedListener(new DatePickerListener(this, 1));
                // The picker follows the app language and shows only the hour and minute columns
                // in 12-hour form, since days come from the calendar widget.
                datePicker.setCustomLocale(new Locale(LanguageManager.getInstance().getLanguageCode()));
                datePicker.setIsAmPm(true);
                datePicker.setDisplayDays(false);
                datePicker.setSelectorColor(android.R.color.white);
                datePicker.setDisplayYears(false);
                datePicker.setDefaultDate(defaultDate);
                datePicker.setTextSize(getResources().getDimensionPixelSize(R.dimen.font_size_16sp));
                datePicker.setDisplayMonths(false);
                datePicker.setTextColor(getResources().getColor(R.color.silver_chalice));
                datePicker.setSelectedTextColor(Color.parseColor(SessionCache.getInstance().getColorMain()));
                datePicker.setTypeface(FontManager.getPrimaryFont());
            }
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }


    @OnClick(R.id.panel)
    public void panel() {
    }

    @Override
    public final void setPresenter(Object presenter) {
        // Any object is accepted and cast, so a wrong type fails here with a ClassCastException.
        this.presenter = (PresenterContract) presenter;

    }

    @Override
    public final void showError(String error) {
        dismissDialogs();
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showScheduledOrder() {
        // Shows the schedule confirmation dialog, then fills the schedule row with "Order
        // scheduled for: <day> at <time>", the day and time in the main colour.
        new OrderDialogFragment(true).show(getSupportFragmentManager(), "OrderDialogFragment");
        String color = ContextUtils.getMainColorHex(this);

        String orderScheduledFor = SessionCache.getInstance().translateWithDefault("order_scheduled_for", "Order scheduled for:");
        String at = SessionCache.getInstance().translateWithDefault("at", "at");
        String day = ErrorLogger.formatDay(null);
        String time = ErrorLogger.formatTime(scheduledDate);
        // scheduledDay is cleared once the day is shown, and noScheduleSelected is set false at
        // the end so the picker is not reset next time.
        scheduledDay = null;

        String days = "<font color=" + color + ">" + day + "</font>";
        String times = "<font color=" + color + ">" + time + "</font>";

        schedTime.setText(Html.fromHtml(orderScheduledFor + " " + days + " " + at + " " + times));

        removeLayout.setVisibility(View.VISIBLE);
        removeLabel.setVisibility(View.VISIBLE);

        noSchedLayout.setVisibility(View.GONE);
        spacingTop.setVisibility(View.VISIBLE);
        withSchedLayout.setVisibility(View.VISIBLE);

        TranslationHelper.setTranslatedText("place_scheduled_order", "PLACE SCHEDULED ORDER", placeOrder);
        noScheduleSelected = false;
    }

    @Override
    public final void onOrderPlaced(String orderId) {
        dismissDialogs();
        this.orderId = orderId;
        // The success dialog is shown at once; PaymentActivityRunnable runs 2300 ms later on a
        // Handler bound to the calling thread's looper.
        new OrderDialogFragment(false).show(getSupportFragmentManager(), "OrderDialogFragment");
        try {
            new Handler().postDelayed(new PaymentActivityRunnable(this, 0), 2300L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void paymentSucceed(Charge charge) {
        // A successful charge is still checked with the backend by charge id before the order
        // counts as paid.
        LogUtils.logInfo("Acme - Order ID: " + presenter.getOrderId() + " -> Tap Card Payment Success");
        presenter.verifyCardPayment(true, charge.getId());
    }

    @Override
    public final void authorizationSucceed(Authorize authorize) {

    }

    @Override
    public final void paymentFailed(Charge charge) {
        LogUtils.logError("Acme - Order ID: " + presenter.getOrderId() + " -> Tap Card Payment Failed");
        // A failed charge with an object is sent for backend verification too; only a null charge
        // goes straight to the cash fallback.
        if (charge != null) {
            EventLogger.logOrder(LogLevel.ERROR, orderId, presenter.getPaymentGatewayName(), "Card Payment Failed (Charge: " + new Gson().toJson(charge) + ")");
            presenter.verifyCardPayment(false, charge.getId());
        } else {
            EventLogger.logOrder(LogLevel.ERROR, orderId, presenter.getPaymentGatewayName(), "Card Payment Failed");
            handleCardFailure();
        }
    }

    @Override
    public final void authorizationFailed(Authorize authorize) {
        // Authorization failures and the other error callbacks below log the reason against
        // orderId and then go to handleCardFailure.
        EventLogger.logOrder(LogLevel.ERROR, orderId, presenter.getPaymentGatewayName(), "Card Payment Failed (Reason: authorizationFailed)");
        handleCardFailure();
    }

    @Override
    public final void savedCardsList(CardsList cardsList) {

    }

    @Override
    public final void cardSaved(Charge charge) {

    }

    @Override
    public final void cardTokenizedSuccessfully(Token token) {

    }

    @Override
    public final void cardSavingFailed(Charge charge) {
        handleCardFailure();
    }

    @Override
    public final void cardTokenizedSuccessfully(Token token, boolean savedCard) {

    }

    @Override
    public final void backendUnknownError(String message) {
        EventLogger.logOrder(LogLevel.ERROR, orderId, presenter.getPaymentGatewayName(), "Card Payment Failed (Reason: backendUnknownError " + message + ")");
        handleCardFailure();
    }

    @Override
    public final void invalidCardDetails() {
        EventLogger.logOrder(LogLevel.ERROR, orderId, presenter.getPaymentGatewayName(), "Card Payment Failed (Reason: invalidCardDetails)");
        handleCardFailure();
    }

    @Override
    public final void invalidCustomerID() {
        EventLogger.logOrder(LogLevel.ERROR, orderId, presenter.getPaymentGatewayName(), "Card Payment Failed (Reason: invalidCustomerID)");
        handleCardFailure();
    }

    @Override
    public final void userEnabledSaveCardOption(boolean isEnabled) {

    }

    @Override
    public final void showAlertMessage(String message) {
        dismissDialogs();
        showAlertDialog("", message);
    }

    @Override
    public final void onSessionEvent(String event) {

    }

    @Override
    public final void sessionIsStarting() {

    }

    @Override
    public final void sessionHasStarted() {

    }

    @Override
    public final void sessionCancelled() {
        // Cancelling the card screen only logs, at INFO and WARNING; no fallback dialog is shown.
        EventLogger.logOrder(LogLevel.INFO, orderId, presenter.getPaymentGatewayName(), "Card Payment sessionCancelled");
        EventLogger.logOrder(LogLevel.WARNING, orderId, presenter.getPaymentGatewayName(), "Card Payment sessionCancelled");

    }

    @Override
    public final void sessionFailedToStart() {
        EventLogger.logOrder(LogLevel.ERROR, orderId, presenter.getPaymentGatewayName(), "Card Payment Failed (Reason: sessionFailedToStart)");
        handleCardFailure();
    }

    @Override
    public final void sdkError(GoSellError goSellError) {
        // The SDK error is serialised with Gson into the order log when present.
        LogUtils.logError("Acme - Order ID: " + presenter.getOrderId() + " -> Tap Card Payment SDK Error");
        if (goSellError != null) {
            EventLogger.logOrder(LogLevel.ERROR, orderId, presenter.getPaymentGatewayName(), "Card Payment Failed (Reason: sdkError " + new Gson().toJson(goSellError) + ")");
        } else {
            EventLogger.logOrder(LogLevel.ERROR, orderId, presenter.getPaymentGatewayName(), "Card Payment Failed (Reason: sdkError)");
        }
        handleCardFailure();
    }

    @Override
    public final void invalidTransactionMode() {
        EventLogger.logOrder(LogLevel.ERROR, orderId, presenter.getPaymentGatewayName(), "Card Payment Failed (Reason: invalidTransactionMode)");
        handleCardFailure();
    }

    @Override
    public final void setupTranslations() {
        // Runs from setupPaymentTypes after the cards are inflated, so cashLabel can get its text
        // on that pass.
        TranslationHelper.setTranslatedText("back", "Back", back);

        title.setText(SessionCache.getInstance().translateWithDefault("order_summary", "ORDER SUMMARY").toUpperCase());

        TranslationHelper.setTranslatedText("choose_method", "CHOOSE METHOD", chooseMethodLabel);

        if (cashLabel != null)
            cashLabel.setText(SessionCache.getInstance().translate("cash"));

        pickADayLabel.setText(SessionCache.getInstance().translateWithDefault("pick_a_day", "PICK A DAY").toUpperCase());
        pickATimeLabel.setText(SessionCache.getInstance().translateWithDefault("pick_a_time", "PICK A TIME").toUpperCase());
        cancelButton.setText(SessionCache.getInstance().translateWithDefault("cancel", "CANCEL").toUpperCase());
        confirmButton.setText(SessionCache.getInstance().translateWithDefault("confirm_caps", "CONFIRM").toUpperCase());
        // Same rule as the remove-schedule handler: a place_order_now translation reading "CHOOSE
        // METHOD" is replaced by the literal English text.
        if (!SessionCache.getInstance().translateWithDefault("place_order_now", "PLACE ORDER NOW").equalsIgnoreCase("CHOOSE METHOD"))
            TranslationHelper.setTranslatedText("place_order_now", "PLACE ORDER NOW", placeOrder);
        else
            placeOrder.setText("PLACE ORDER NOW");
        schedOrderLabel.setText(SessionCache.getInstance().translate("scheduler_order"));
        slidingTitle.setText(SessionCache.getInstance().translate("scheduler_order").toUpperCase());
        TranslationHelper.setTranslatedText("you_can_remove_the_schedule", "You can remove the schedule by pressing on the “x” button here", removeLabel);

        TranslationHelper.setTranslatedText("back", "Back", back);

        TranslationHelper.setTranslatedText("ordered_items_caps", "ORDERED ITEMS", itemsLabel);
        TranslationHelper.setTranslatedText("items_quantity_caps", "ITEMS & QUANTITY", itemsQuantityLabel);
        TranslationHelper.setTranslatedText("price_caps", "PRICE", priceLabel);

        TranslationHelper.setTranslatedText("subtotal", subtotalLabel);
        TranslationHelper.setTranslatedText("promo_discount", discountLabel);
        TranslationHelper.setTranslatedText("delivery", deliveryLabel);
        TranslationHelper.setTranslatedText("total_label", totalLabel);

        schedLabel.setText(SessionCache.getInstance().translateWithDefault("schedule", "SCHEDULE").toUpperCase());

        TranslationHelper.setTranslatedText("branch_caps", "BRANCH", branchLabel);
        TranslationHelper.setTranslatedText("order_type_caps", "ORDER TYPE", typeLabel);
        TranslationHelper.setTranslatedText("vat_no_caps", "VAT NO.", financialLabel);

        TranslationHelper.setTranslatedText("available_loyalty_points", "Available Loyalty Points", availableLabel);
        TranslationHelper.setTranslatedText("use_all_caps", "USE ALL", btnUseAll);
        TranslationHelper.setTranslatedText("points_to_use_caps", "HOW MUCH POINTS DO YOU WANT TO USE?", howMuchLabel);
        etPointsInput.setHint(SessionCache.getInstance().translateWithDefault("loyalty_use_points_input_hint", "Enter amount in points here"));
        TranslationHelper.setTranslatedText("no_points_use", "Leave this blank if you don't wanna use your points", loyaltyPointsAdditionalInfo);
        TranslationHelper.setTranslatedText("use_loyalty_points_caps", "USE LOYALTY POINTS", useLoyaltyPointsLabel);

        TranslationHelper.setTranslatedText("table_number_caps", "TABLE NUMBER", tableNumberLabel);

        TranslationHelper.setTranslatedText("request_otp_caps", "REQUEST OTP", requestOTP);
        TranslationHelper.setTranslatedText("dorvivex_bank", "Al Rajhi Bank", cardTvDorvivexBank);
        TranslationHelper.setTranslatedText("dorvivex_rewards", "(Mokafa’a Rewards)", cardTvDorvivexRewards);
        disclaimer.setText(Html.fromHtml(SessionCache.getInstance().translateWithDefault("dorvivex_disclaimer", "<b>Disclaimer</b>: The user has to be a registered mobile number with Mokafa'a Al Rajhi Program, otherwise the redemption will not be successful.")));
        TranslationHelper.setTranslatedText("mobile_number", "Mobile Number", phoneNumberLbl);
        TranslationHelper.setTranslatedText("or", "OR", or);
        TranslationHelper.setTranslatedText("loyalty_cic_number", "Loyalty CIC Number", loyaltyNumberLbl);


        TranslationHelper.setTranslatedText("ordered_items_caps", "ORDERED ITEMS", itemsLabel);
        TranslationHelper.setTranslatedText("items_quantity_caps", "ITEMS & QUANTITY", itemsQuantityLabel);
        TranslationHelper.setTranslatedText("price_caps", "PRICE", priceLabel);

        TranslationHelper.setTranslatedText("subtotal", subtotalLabel);
        TranslationHelper.setTranslatedText("promo_discount", discountLabel);

        TranslationHelper.setTranslatedText("al_rajhi_mokafaa", "Al Rajhi Mokafa'a", dorvivexLabel);
        TranslationHelper.setTranslatedText("remove_caps", "Remove", dorvivexRemove);
        TranslationHelper.setTranslatedText("delivery", deliveryLabel);


    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void startTapPayment(String id, double amount) {

        SupportedCountry country = SessionCache.getInstance().getCountry();

        // The SDK is set up each time with the country's live key, the package name and the app
        // language, English or Arabic.
        GoSellSDK.init(this, country != null ? country.tapLive : "", this.getPackageName());
        GoSellSDK.setLocale(LanguageManager.getInstance().isEnglish() ? "en" : "ar");
        // The theme is a shared singleton, so these colours, fonts and sizes apply to every goSell
        // screen opened afterwards.
        ThemeObject.getInstance()
                .setAppearanceMode(AppearanceMode.FULLSCREEN_MODE)
                .setSdkLanguage(LanguageManager.getInstance().isEnglish() ? "en" : "ar")
                .setHeaderFont(FontManager.getPrimaryFont())
                .setHeaderTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white))
                .setHeaderTextSize(18)
                .setHeaderBackgroundColor(ContextUtils.getPrimaryColor(this))
                .setCardInputTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.black))
                .setCardInputInvalidTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.red))
                .setCardInputPlaceholderTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.gray))
                .setSaveCardSwitchOffThumbTint(androidx.core.content.ContextCompat.getColor(this, R.color.french_gray_new))
                .setSaveCardSwitchOnThumbTint(androidx.core.content.ContextCompat.getColor(this, R.color.vibrant_green))
                .setSaveCardSwitchOffTrackTint(androidx.core.content.ContextCompat.getColor(this, R.color.french_gray))
                .setSaveCardSwitchOnTrackTint(androidx.core.content.ContextCompat.getColor(this, R.color.vibrant_green_pressed))
                .setScanIconDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.btn_card_scanner_normal))
                .setPayButtonResourceId(R.drawable.btn_pay_selector)
                .setPayButtonFont(FontManager.getSecondaryFont())
                .setPayButtonDisabledTitleColor(androidx.core.content.ContextCompat.getColor(this, R.color.white))
                .setPayButtonEnabledTitleColor(androidx.core.content.ContextCompat.getColor(this, R.color.white))
                .setPayButtonTextSize(14)
                .setPayButtonLoaderVisible(true)
                .setPayButtonSecurityIconVisible(true)
                .setDialogTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.black1))
                .setDialogTextSize(14);

        if (sdkSession == null)
            sdkSession = new SDKSession();

        // The leading "+" is stripped from the dialing code so it can be matched against the
        // mobile number.
        String dialingCode = SessionCache.getInstance().getConcept().getDialingCode();
        dialingCode = dialingCode.replace("+", "");

        sdkSession.addSessionDelegate(this);

        sdkSession.instantiatePaymentDataSource();

        //  pass transaction details
        sdkSession.setTransactionCurrency(new TapCurrency(SessionCache.getInstance().getConcept().getCurrencyCode()));

        Customer customer = SessionStore.getInstance().getCustomer();
        String mobileNumber = customer.getAttributes().getMobile();
        mobileNumber = mobileNumber.replace("+", "");
        // The mobile number loses its "+" and then the first match of the dialing code:
        // "+12025550123" with code "+1" becomes "12025550123" and then "2025550123".
        mobileNumber = mobileNumber.replaceFirst(dialingCode, "");

        PhoneNumber phoneNumber = new PhoneNumber(dialingCode, mobileNumber);
        // The builder gets the customer id as metadata, so the charge can be tied back to the
        // account.
        sdkSession.setCustomer(new company.tap.gosellapi.open.models.Customer.CustomerBuilder(null).
                email(customer.getAttributes().getEmail()).
                firstName(customer.getAttributes().getFirstName()).
                lastName(customer.getAttributes().getLastName()).
                metadata(customer.getId()).
                phone(phoneNumber).
                build());

        //  Set Total Amount
        BigDecimal amountDecimal = new BigDecimal(amount);
        sdkSession.setAmount(amountDecimal);

        // Payment Reference
        Reference reference = new Reference(this.getPackageName(), "tap", "card", customer.getId(), System.currentTimeMillis() + " _ " + id, id);
        // Cards are not saved, 3-D Secure is required and the mode is a direct purchase; results
        // also go to the backend webhook URL set below.
        sdkSession.setPaymentReference(reference);
        //Saving Card Option
        sdkSession.isUserAllowedToSaveCard(false);
        //Enabling 3D secure
        sdkSession.isRequires3DSecure(true);
        // Set Transaction Mode
        sdkSession.setTransactionMode(TransactionMode.PURCHASE);

        sdkSession.setPostURL(EnvironmentConfig.getBaseUrl() + "webhook/tap/feedback");

        //Starting SDK
        sdkSession.start(this);
    }

    @Override
    public final void logPurchase(double total) {
        // Each menu item becomes a Bundle with id, localised name, price and quantity, and the
        // list goes into the Firebase "purchase" event with currency and value.
        Iterable<MenuItem> menuItems = presenter.getMenuItems();
        ArrayList data = new ArrayList();
        Iterator iterator = menuItems.iterator();

        while (iterator.hasNext()) {
            MenuItem response = (MenuItem) iterator.next();
            Bundle item = new Bundle();
            item.putString("item_id", response.getId());
            item.putString("item_name", response.getName(LanguageManager.getInstance().getLanguageCode()));
            item.putDouble("price", response.getAttributes().getPrice());
            item.putLong("quantity", (long) response.getAttributes().getQuantity());
            data.add(item);
        }

        Bundle params = new Bundle();
        String currency = SessionCache.getInstance().getConcept().getCurrencyCode();
        params.putString("currency", currency);
        params.putDouble("value", total);
        params.putParcelableArrayList("items", data);
        FirebaseAnalytics.getInstance(this).logEvent("purchase", params);

        List<MenuItem> products = presenter.getMenuItems();
        ConfigProvider configProvider = ConfigProvider.getInstance();
        // After the remote config fetch, AnalyticsCallback gets the config, products, this
        // activity and the total.
        configProvider.fetch().addOnCompleteListener(new AnalyticsCallback(configProvider, products, this, total, 0));
    }

    @Override
    public final void logPromotionSelected(String promotionId, String promotionName) {
        // Same item bundles as logPurchase but without quantity, logged as "select_promotion" with
        // the promotion id and name.
        Iterable<MenuItem> menuItems = presenter.getMenuItems();
        ArrayList data = new ArrayList();
        Iterator iterator = menuItems.iterator();

        while (iterator.hasNext()) {
            MenuItem response = (MenuItem) iterator.next();
            Bundle item = new Bundle();
            item.putString("item_id", response.getId());
            item.putString("item_name", response.getName(LanguageManager.getInstance().getLanguageCode()));
            item.putDouble("price", response.getAttributes().getPrice());
            data.add(item);
        }

        Bundle params = new Bundle();
        params.putString("promotion_id", promotionId);
        params.putString("promotion_name", promotionName);
        params.putParcelableArrayList("items", data);
        FirebaseAnalytics.getInstance(this).logEvent("select_promotion", params);
    }

    @Override
    public final void showPaymentProgress(String orderId) {
        PaymentProgressDialog progressDialog = new PaymentProgressDialog(this);
        dialog = progressDialog;
        // The dialog's callback is bound to this order id; the window background is made
        // transparent so only the dialog's own layout is drawn.
        progressDialog.callback = new PaymentCallback(this, orderId);
        if (progressDialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // dismissDialogs runs after the new dialog is stored but before it is shown.
        dismissDialogs();
        dialog.show();
    }

    @Override
    public final void showSavedCards(String email) {
        List<CustomerCard> cardList = SessionCache.getInstance().getCustomerCards();
        // The string passed in as email is kept by the handler as orderAmount; the dialog cannot
        // be cancelled by back or outside taps.
        SavedCardsDialogFragment.SavedCardsListener listener = new SavedCardsHandler(this, email);
        SavedCardsDialogFragment cardsDialog = new SavedCardsDialogFragment();
        cardsDialog.listener = listener;
        cardsDialog.cards = cardList;
        savedCardsDialog = cardsDialog;
        cardsDialog.setCancelable(false);
        savedCardsDialog.show(getSupportFragmentManager(), SavedCardsDialogFragment.class.toString());

    }

    public final void showCvvDialog(CustomerCard card, String orderId) {
        CvvDialogFragment dialog = new CvvDialogFragment();
        // The CVV result goes to CardTokenCallback with the card and order id; the dialog cannot
        // be cancelled by back or outside taps.
        dialog.listener = new payment.listeners.CardTokenCallback(this, card, orderId);
        dialog.card = card;
        cvvDialog = dialog;
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), CvvDialogFragment.class.toString());
    }

    public final void openNewCardPayment(String orderId) {
        // A new card payment reuses the progress dialog flow for the given order id.
        showPaymentProgress(orderId);
    }

    /**
     * Listener for the saved-cards dialog holding this activity and the string it was built with.
     */
    public static final class SavedCardsHandler implements SavedCardsDialogFragment.SavedCardsListener {
        public final PaymentActivity activity;
        public final String orderAmount;

        public SavedCardsHandler(PaymentActivity activity, String orderAmount) {
            this.activity = activity;
            this.orderAmount = orderAmount;
        }
    }

    public static void submitCardToken(PaymentActivity activity, String token, String cvv, boolean saveCard, String orderId) {
        // The request body holds order id, card token, the save-card choice and, only when
        // non-empty, the CVV; the response is handled by PaymentResultCallback.
        JsonObject body = new JsonObject();
        body.addProperty("order", orderId);
        body.addProperty("token", token);
        body.addProperty("save-card", Boolean.valueOf(saveCard));
        if (cvv != null && !cvv.isEmpty()) {
            body.addProperty("cvv", cvv);
        }
        PaymentManager requester = new PaymentManager();
        PaymentResultCallback callback = new PaymentResultCallback(activity);
        requester.execute(requester.service.authorizeCheckoutPayment(ApiEndpoints.instance.jsonHeaders(), body), callback);
    }

    @Override
    public final void setupPaymentTypes(ArrayList<PaymentType> paymentTypes) {

        chooseMethodLabel.setVisibility(View.VISIBLE);

        // The points-card option follows the ALRAJHI type on every call, before the one-time guard
        // below.
        dorvivexPayment.setVisibility(paymentTypes.contains(PaymentType.ALRAJHI) ? View.VISIBLE : View.GONE);

        if (!paymentTypesShown) {
            paymentTypesShown = true;
            PaymentType orderPayment = SessionCache.getInstance().getOrderPayment();

            // Cards are added in the order of the list passed in; CARD_ON_DELIVERY and
            // CARD_ON_PICKUP share one card, labelled by order type.
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (PaymentType paymentType : paymentTypes) {

                if (paymentType == PaymentType.CASH) {
                    hasCash = true;
                    View view = inflater.inflate(R.layout.item_payment_type_cash, null);
                    paymentTypeContainer.addView(view);

                    cashLabel = view.findViewById(R.id.cash_label);
                    cashPaymentCard = view.findViewById(R.id.cash_payment);
                    cashPaymentCard.setOnClickListener(new PaymentClickListener(this, 1));

                } else if (paymentType == PaymentType.CARD) {
                    hasCard = true;
                    View view = inflater.inflate(R.layout.item_payment_type_card, null);

                    cardName = view.findViewById(R.id.card_name);

                    ImageView madaImage = view.findViewById(R.id.card_mada);
                    ImageView visaImage = view.findViewById(R.id.card_visa);
                    ImageView masterCardImage = view.findViewById(R.id.card_master_card);
                    showCardBrands(madaImage, visaImage, masterCardImage, cardName);
                    paymentTypeContainer.addView(view);

                    cardPaymentCard = view.findViewById(R.id.card_payment);
                    // Each inflated card gets its own click listener; the card-on-delivery or
                    // pickup card uses the place-order listener with tag 2.
                    cardPaymentCard.setOnClickListener(new CardPaymentClickListener(this, 1));

                } else if (paymentType == PaymentType.CARD_ON_DELIVERY || paymentType == PaymentType.CARD_ON_PICKUP) {
                    hasCashOnDelivery = true;
                    View view = inflater.inflate(R.layout.item_payment_type_cod_cop, null);

                    ImageView madaImage = view.findViewById(R.id.card_on_mada);
                    ImageView visaImage = view.findViewById(R.id.card_on_visa);
                    ImageView masterCardImage = view.findViewById(R.id.card_on_master_card);
                    showCardBrands(madaImage, visaImage, masterCardImage, null);
                    paymentTypeContainer.addView(view);
                    cardOnName = view.findViewById(R.id.card_on_name);
                    codPaymentCard = view.findViewById(R.id.card_order_type_payment);
                    cardOnName.setText(SessionCache.getInstance().getOrderType() == OrderType.DELIVERY ? SessionCache.getInstance().translate("card_on_delivery") : SessionCache.getInstance().translate("card_on_pickup"));
                    codPaymentCard.setOnClickListener(new PlaceOrderClickListener(this, 2));
                }
            }
            // UPDATE ORDER TYPE AND BRANCH
            boolean isRegistered = false;
            Customer customer = SessionStore.getInstance().getCustomer();
            // Same registered-customer rule as setupViews: guests are not offered loyalty.
            isRegistered = SessionStore.getInstance().hasCustomer() && !customer.getAttributes().getAccountType().equalsIgnoreCase("guest");

            boolean isDelivery = SessionCache.getInstance().getOrderType() == OrderType.DELIVERY;


            try {
                if (isDelivery) {
                    Set<PaymentType> paymentTypes1 = SessionCache.getInstance().getApplication().getAttributes().getDeliverPaymentTypes();

                    if (isRegistered && paymentTypes1.contains(PaymentType.LOYALTY) && totalPrice > 0) {
                        loyaltyPointsPaymentContainer.setVisibility(View.VISIBLE);
                        useLoyaltyPointsLabel.setVisibility(View.VISIBLE);
                        loyaltyPointsAdditionalInfo.setVisibility(View.VISIBLE);
                    }

                    branch.setText(SessionCache.getInstance().getOrderAddress().getAttributes().getLine1());
                } else {

                    Set<PaymentType> paymentTypes2 = SessionCache.getInstance().getApplication().getAttributes().getPickupPaymentTypes();

                    if (isRegistered && paymentTypes2.contains(PaymentType.LOYALTY) && totalPrice > 0) {
                        loyaltyPointsPaymentContainer.setVisibility(View.VISIBLE);
                        useLoyaltyPointsLabel.setVisibility(View.VISIBLE);
                        loyaltyPointsAdditionalInfo.setVisibility(View.VISIBLE);
                    }
                    branch.setText(SessionCache.getInstance().getOrderStore().getAttributes().getName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Same transaction-id switch as in setupViews; whichever runs first sets otpRequested
            // and the other is skipped.
            if (presenter.hasTransactionId() && !otpRequested) {
                otpRequested = true;
                dorvivexPayment.setStrokeColor(Color.parseColor(SessionCache.getInstance().getColorMain()));
                dorvivexNumbers.setVisibility(View.GONE);
                requestOTP.setVisibility(View.GONE);
                placeOrder.setVisibility(View.VISIBLE);
            }

            // The payment saved in SessionCache before this screen is restored by clicking its
            // card, so the usual listener logic runs.
            if (cashPaymentCard != null && orderPayment == PaymentType.CASH) {
                cashPaymentCard.performClick();
            } else if (cardPaymentCard != null && orderPayment == PaymentType.CARD) {
                cardPaymentCard.performClick();
            } else if (codPaymentCard != null && (orderPayment == PaymentType.CARD_ON_DELIVERY || orderPayment == PaymentType.CARD_ON_PICKUP)) {
                codPaymentCard.performClick();
            }
            setupTranslations();
        }

    }

    public final void showCardBrands(ImageView madaImage, ImageView visaImage, ImageView masterCardImage, TextView cardName) {

        // With no card types configured, all three brand icons are shown; otherwise only the
        // listed brands are made visible and the rest keep their layout visibility.
        boolean mada = false;
        if (SessionCache.getInstance().getSupportCardTypes().isEmpty()) {
            madaImage.setVisibility(View.VISIBLE); // Make mada visible by default
            visaImage.setVisibility(View.VISIBLE); // Make visa visible by default
            masterCardImage.setVisibility(View.VISIBLE); // Make master card visible

        } else {
            for (String cardBrand : SessionCache.getInstance().getSupportCardTypes()) {
                if (cardBrand.equalsIgnoreCase("mada")) {
                    madaImage.setVisibility(View.VISIBLE); // Make mada visible
                    // The card is named "mada bank Card" only when the list holds exactly one
                    // entry and it is mada: ["mada"] gives true, ["mada", "visa"] gives false.
                    mada = SessionCache.getInstance().getSupportCardTypes().size() == 1;
                } else if (cardBrand.equalsIgnoreCase("visa")) {
                    visaImage.setVisibility(View.VISIBLE); // Make visa visible
                } else if (cardBrand.equalsIgnoreCase("mastercard")) {
                    masterCardImage.setVisibility(View.VISIBLE); // Make master card visible
                }
            }
        }

        if (cardName != null) {
            cardName.setText(mada ? SessionCache.getInstance().translateWithDefault("mada_bank_card", "mada bank Card") : SessionCache.getInstance().translate("credit_card_mada_bank_card"));
        }
    }

    @Override
    public final void showErrorList(List<String> errors) {
        dismissDialogs();
        String message = "";
        // Each error gets a "- " prefix and a blank line between entries, so ["A", "B"] becomes "-
        // A\n\n- B"; an empty list gives an empty message.
        for (int i = 0; i < errors.size(); i++) {
            message += "- " + errors.get(i);
            if (i != errors.size() - 1)
                message += "\n\n";
        }

        showAlertDialog("", message);
    }

    @Override
    public final androidx.activity.result.ActivityResultLauncher<Pair<String, ResultType>> getPaymentResultLauncher() {
        return paymentResultLauncher;
    }

    @Override
    public final void handleCardFailure() {
        // A cash fallback is offered only when the cash card exists and is visible; yes closes the
        // progress dialog and selects cash, no just closes the prompt.
        if (cashPaymentCard != null && cashPaymentCard.getVisibility() == View.VISIBLE) {
            showAlertDialog("", SessionCache.getInstance().translateWithDefault("card_payment_failed_pay_with_cash", "Card payment failed. Do you want to Pay with Cash instead?"), SessionCache.getInstance().translate("yes_caps"), (dialog, id) -> {
                if (this.dialog != null) this.dialog.dismiss();
                selectCashPayment();
            }, SessionCache.getInstance().translate("no_caps"), new DismissListener());
        } else {
            showAlertMessage(SessionCache.getInstance().translate("card_failed"));
        }
    }

    @Override
    public final void onPrayerTime(PrayerTime prayerTime) {
        // A local notification is shown only when the prayer flag is set.
        if (prayerTime.prayer) {
            String notifyMessage = SessionCache.getInstance().translateWithDefault("prayer_time_notification", "Prayer Time");
            FirebaseService.showNotification(notifyMessage, this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payment_new);

        // Views must be bound before the presenter is built and started, since its callbacks write
        // to them.
        ButterKnife.bind(this);

        // Coming from the upsell page, NavUpsellRunnable is posted 300 ms later on the main
        // looper, and only if MainActivity.current is set.
        if (getIntent().getBooleanExtra("fromUpsellPage", false)) {
            try {
                if (MainActivity.current != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(NavUpsellRunnable.instance, 300);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        totalPrice = getIntent().getDoubleExtra("totalPrice", 0);

        presenter = new OrderSummaryPresenter(this);


        // Schedule text extras are read only when the intent marks the order as scheduled.
        isScheduled = getIntent().getBooleanExtra("isScheduled", false);
        if (isScheduled) {
            scheduledDateText = getIntent().getStringExtra("goodSelectedDate");
            scheduledDay = getIntent().getStringExtra("goodDaySelected");
        }

        // Loyalty, presenter start, prayer times, totals with zero points and payment types are
        // requested in this order.
        presenter.getLoyalty();
        presenter.start();
        presenter.fetchPrayerTimes();
        presenter.loadOrderTotals(false, SessionCache.getInstance().getOrderStore(), null, 0);
        presenter.loadPaymentTypes();

    }

    /**
     * Registered as a field initialiser so registration happens before the activity is started, as
     * the Activity Result API needs.
     */
    public androidx.activity.result.ActivityResultLauncher<Pair<String, ResultType>> paymentResultLauncher =
            registerForActivityResult(new PaymentResultContract(), new ActivityResultDispatcher(this, 17));


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the OTP screen's result, request code 100 with RESULT_OK, is handled here.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String transactionId = data.getStringExtra("transaction_id");
            String dorvivexAmount = data.getStringExtra("alrajhi_amount");

            // The transaction id is stored, totals are reloaded with the current points, and the
            // points-card UI switches to the place-order state.
            presenter.setTransactionId(transactionId);

            // Refresh totals
            presenter.loadOrderTotals(false, SessionCache.getInstance().getOrderStore(), null, pointsToUse);

            // Update UI state
            dorvivexPayment.setStrokeColor(Color.parseColor(SessionCache.getInstance().getColorMain()));
            dorvivexNumbers.setVisibility(View.GONE);
            requestOTP.setVisibility(View.GONE);
            placeOrder.setVisibility(View.VISIBLE);

            // If the input amount is the same as the alrajhi_amount, then select cash
            if (SessionCache.getInstance().getOrderPayment() == PaymentType.NONE
                    && presenter.getTotal() == Float.parseFloat(dorvivexAmount)
                    && pointsToUse <= 0
                    && SessionCache.getInstance().getOrderType() != OrderType.DELIVERY) {
                if (cashPaymentCard != null)
                    cashPaymentCard.performClick();
                placeOrder.performClick();
            }
        }
    }

    @Override
    public final androidx.activity.result.ActivityResultLauncher<Pair<String, ResultType>> getPaymentLauncher() {
        return paymentResultLauncher;
    }

    @Override
    public final void saveOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Settings are reloaded on every resume, including after returning from the OTP or card
        // screens.
        presenter.loadSettings();
    }

    @Override
    public final void onDateSelected(MaterialCalendarView widget, com.prolificinteractive.materialcalendarview.CalendarDay selectedDay, boolean selected) {
        LocalDate date = selectedDay.getDate();
        throw null;
    }

    public static void finishPaymentFlow(final PaymentActivity activity) {
        // Delivery orders get a chat channel in Firestore through a named FirebaseApp, created
        // here only if none with that name exists.
        if (activity.orderType == OrderType.DELIVERY) {
            com.google.android.gms.common.internal.Preconditions.checkNotEmpty("YOUR_FIREBASE_APP_ID", "ApplicationId must be set.");
            String apiKey = ActivityHelper.getFirebaseApiKey();
            com.google.android.gms.common.internal.Preconditions.checkNotEmpty(apiKey, "ApiKey must be set.");
            com.google.firebase.FirebaseOptions options = new com.google.firebase.FirebaseOptions.Builder().setApplicationId(
                    "YOUR_FIREBASE_APP_ID").setApiKey(
                    apiKey).setProjectId(
                    "YOUR_FIREBASE_PROJECT_ID").build();
            boolean defaultApp = false;
            com.google.firebase.FirebaseApp app = null;
            for (Object candidate : com.google.firebase.FirebaseApp.getApps(activity)) {
                com.google.firebase.FirebaseApp current = (com.google.firebase.FirebaseApp) candidate;
                if (current.getName().equals("com.solo.driver_android")) {
                    defaultApp = true;
                    app = current;
                    break;
                }
            }
            if (!defaultApp) {
                app = com.google.firebase.FirebaseApp.initializeApp(activity, options, "com.solo.driver_android");
            }
            FirebaseFirestore fs = FirebaseFirestore.getInstance(app);
            com.google.firebase.firestore.FirebaseFirestoreSettings.Builder settings = new com.google.firebase.firestore.FirebaseFirestoreSettings.Builder();
            // Local persistence is turned off for this Firestore instance before the channel is
            // written.
            settings.setPersistenceEnabled(false);
            fs.setFirestoreSettings(settings.build());
            Channel channel = new Channel();
            // The channel carries only the customer's Android FCM token and the order id; driver
            // and iOS tokens are left null.
            channel.setAndroidCustomerFcmToken(SessionStore.getInstance().getFirebaseId());
            channel.setAndroidDriverFcmToken(null);
            channel.setIosCustomerFcmToken(null);
            channel.setDriverFcmToken(null);
            channel.setOrderId(activity.orderId);
            fs
                    .collection("channels")
                    .add(channel)
                    .addOnSuccessListener(new ReviewConfig())
                    .addOnFailureListener(new ViewFinder());
        }
        if (SessionCache.getInstance().getConcept() != null) {
            long secondsToWait = SessionCache.getInstance().getConcept().getPromptRatingSeconds();
            if (secondsToWait > 0) {
                // The rating prompt delay comes from the concept in seconds: 3600 gives 3,600,000
                // ms from now.
                long time = secondsToWait * 1000;
                // Set an alarm to prompt rating in the future.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 0, new Intent(activity, AppRatingBroadcastReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null) {
                    // Any pending prompt is cancelled first, so the newest order sets the only
                    // alarm.
                    alarmManager.cancel(pendingIntent);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // On Android 13 and above an exact alarm is set only when
                        // canScheduleExactAlarms allows it; otherwise no prompt is scheduled.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || alarmManager.canScheduleExactAlarms()) {
                            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + time, pendingIntent);
                        }
                    } else {
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + time, pendingIntent);
                    }
                }
            }
        }

        // Returns to MainActivity with a payment flag and the order id, then closes this screen.
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("payment", true);
        intent.putExtra("order_id", activity.orderId);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public final void logEvent(String orderId, HashMap<String, String> products, String currency, double value) {
        // Only the products and value are forwarded, as an "ItemPurchased" metric with a "Price"
        // attribute.
        logEventAttributesMetric("ItemPurchased", products, "Price", value);
    }

    @Override
    public final void logPurchaseAmount(String message) {
        // Writes into the shared AppConstants.savedState bundle and logs it as "purchase_event";
        // nothing happens when that bundle is null.
        Bundle savedState = AppConstants.savedState;
        if (savedState != null) {
            savedState.putString("purchase_amount", message);
            FirebaseAnalytics.getInstance(this).logEvent("purchase_event", savedState);

        }
    }
}
