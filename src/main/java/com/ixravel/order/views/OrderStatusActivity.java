/*
 * Shows the progress of one order as a checklist of stages, each ticked, tinted and given a clock
 * time once reached. onResume reads the order id from the launching intent and hands it to the
 * presenter, which reports back through showDetails, showHistory and showStatus; a missing id
 * shows an error toast and closes the screen. showHistory draws every status and, while the first
 * entry's sequence is below the arrived-at-customer value, schedules a presenter call one minute
 * later on the shared handler. That handler is cleared before each reschedule and on back
 * navigation.
 */
package com.ixravel.order.views;

import android.support.v4.media.TranslationHelper;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.Store;

import app.core.ContextUtils;
import app.core.SessionCache;
import app.order.OrderPresenter;
import app.order.OrderTrackingView;
import app.order.StoreListView;

import androidx.core.content.ContextCompat;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import fonts.FontManager;

public class OrderStatusActivity extends BaseActivity implements OrderTrackingView {

    @BindView(R.id.back)
    public ImageButton back;

    @BindView(R.id.progress)
    public ProgressBar progress;

    @BindView(R.id.container)
    public ConstraintLayout container;

    @BindView(org.koin.android.R.id.message)
    public TextView message;

    @BindView(R.id.id_label)
    public TextView idLabel;

    @BindView(R.id.code)
    public TextView code;

    @BindView(R.id.confirmed_time)
    public TextView confirmedTime;

    @BindView(R.id.preparing_time)
    public TextView preparingTime;

    @BindView(R.id.on_the_way_time)
    public TextView onTheWayTime;

    @BindView(R.id.delivered_time)
    public TextView deliveredTime;

    @BindView(R.id.confirmed)
    public MaterialCheckBox confirmed;

    @BindView(R.id.preparing)
    public MaterialCheckBox preparing;

    @BindView(R.id.on_the_way)
    public MaterialCheckBox onTheWay;

    @BindView(R.id.delivered)
    public MaterialCheckBox delivered;

    @BindView(R.id.rating)
    public MaterialCheckBox rating;

    @BindView(R.id.track)
    public MaterialButton track;

    @BindView(R.id.rate)
    public MaterialButton rate;

    @BindView(R.id.cancel)
    public MaterialButton cancel;

    /**
     * Created in onCreate as an OrderPresenter bound to this activity; setPresenter can replace it
     * afterwards.
     */
    public StoreListView presenter;

    /**
     * Stays the empty default until onResume finds an order_id extra; the track button forwards it
     * under that same key.
     */
    public String orderId = "";

    /**
     * Null until showHistory first schedules a delayed call; onBackPressed and every reschedule
     * remove its pending callbacks first.
     */
    public Handler handler;

    @Override
    public void setPresenter(StoreListView presenter) {
        this.presenter = (StoreListView) presenter;
    }

    @Override
    public void setupFonts() {
        message.setTypeface(FontManager.getBold());
        code.setTypeface(FontManager.getRegular());
        confirmed.setTypeface(FontManager.getRegular());
        preparing.setTypeface(FontManager.getRegular());
        onTheWay.setTypeface(FontManager.getRegular());
        delivered.setTypeface(FontManager.getRegular());
        rating.setTypeface(FontManager.getRegular());
    }

    @Override
    public void setupViews() {
        back.setOnClickListener(v -> onBackPressed());
        track.setOnClickListener(v -> {
            // Opens the tracking screen with the same order_id key this screen reads, so it
            // receives the id loaded in onResume.
            Intent i = new Intent(OrderStatusActivity.this, OrderTrackActivity.class);
            i.putExtra("order_id", orderId);
            startActivity(i);
        });
        rate.setOnClickListener(v -> {

        });
        cancel.setOnClickListener(v -> {

        });
    }

    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("order_status_caps", message);
        TranslationHelper.setTranslatedText("your_order_id", idLabel);
        TranslationHelper.setTranslatedText("live_tracking", track);
        // Checkbox labels are set straight from SessionCache, while the other labels go through
        // TranslationHelper with a key; each time label starts as the on_progress text until
        // showStatus replaces it with a clock time or clears it.
        confirmed.setText(SessionCache.getInstance().translate("order_confirmed"));
        TranslationHelper.setTranslatedText("on_progress", confirmedTime);
        preparing.setText(SessionCache.getInstance().translate("preparing_food"));
        TranslationHelper.setTranslatedText("on_progress", preparingTime);
        onTheWay.setText(SessionCache.getInstance().translate("food_on_the_way"));
        TranslationHelper.setTranslatedText("on_progress", onTheWayTime);
        delivered.setText(SessionCache.getInstance().translate("delivered_to_you"));
        TranslationHelper.setTranslatedText("on_progress", deliveredTime);
        rating.setText(SessionCache.getInstance().translate("rating"));
        TranslationHelper.setTranslatedText("rate_now", rate);
        TranslationHelper.setTranslatedText("cancel_order", cancel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_status);
        // Binding must run before anything touches the view fields; the presenter is created
        // afterwards and reaches the screen only through this activity's view methods.
        ButterKnife.bind(this);
        presenter = new OrderPresenter(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets the next onResume read the order_id from the newest
        // launch instead of the first one.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen starts the presenter and requests the
        // order again.
        presenter.start();
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("order_id")) {
            orderId = extras.getString("order_id");
            presenter.showMessage(orderId);
        } else {
            // Without an order_id extra there is nothing to load, so showLabel toasts the
            // translated error and leaves the screen.
            showLabel(SessionCache.getInstance().translate("retrieving_order_details_error"));
        }
    }

    @Override
    public void onBackPressed() {
        if (handler != null) {
            // Drops the pending one-minute callback so the presenter is not called after the user
            // has left.
            handler.removeCallbacksAndMessages(null);
        }
        super.onBackPressed();

        finish();
    }

    @Override
    public void setOrderTypes(Set<OrderType> types) {

    }

    @Override
    public void showTitle(String text) {

    }

    @Override
    public void showSubtitle(String text) {

    }

    @Override
    public void showNote(String text) {

    }

    @Override
    public void hideMap() {

    }

    @Override
    public void moveTo(LatLng coordinate) {

    }

    @Override
    public void setDeliveryAddress(Address address) {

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
    public void setMapMarker(LatLng location, String address) {

    }

    @Override
    public void showRoute(OrderType order, LatLng storeLocation, LatLng remote, LatLngBounds route) {

    }

    @Override
    public void showCenter(LatLng center) {

    }

    @Override
    public void clearMarkers() {

    }


    @Override
    public void showDetails(OrderDetails order) {
        dismissDialogs();

        // Shows the order's code, falling back to its id when the code is an empty string.
        if (!order.getCode().isEmpty())
            code.setText(order.getCode());
        else
            code.setText(order.getId());

        presenter.finishLoading();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showHistory(ArrayList<OrderStatus> history) {
        // An empty history draws nothing and schedules no timer, yet the spinner is still swapped
        // for the content below.
        if (history.size() > 0) {
            for (OrderStatus status : history) {
                showStatus(status);
            }

            // Only the first entry's sequence is checked; if it is below ARRIVED_AT_CUSTOMER, any
            // earlier handler's callbacks are removed and a new handler is made, so at most one
            // delayed call is pending.
            if (history.get(0).getSequence() < OrderStatusType.ARRIVED_AT_CUSTOMER.getValue()) {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                handler = new Handler();
                // 60 * 1000 milliseconds gives one minute before presenter.finishLoading runs on
                // the thread that created the handler.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.finishLoading();
                    }
                }, 60 * 1000);
            }
        }

        // Hides the spinner and reveals the status content and cancel button whatever the history
        // held.
        progress.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        cancel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStatus(OrderStatus status) {
        // Both formats use the device's default time zone, so the status time is read and shown as
        // local clock time; for example a time ending in T14:05:00 is shown as 2:05 PM.
        @SuppressLint("SimpleDateFormat") DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        utcFormat.setTimeZone(TimeZone.getDefault());
        DateFormat formatter = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getDefault());

        // Each stage is ticked only after its time parses; on a ParseException the stage stays as
        // it was and the stack trace is printed.
        if (status.getSequence() == OrderStatusType.POSTED.getValue()) {
            Date date = null;
            try {
                date = utcFormat.parse(status.getTime());
                confirmed.setChecked(true);
                confirmed.setTextColor(ContextUtils.getColor(this));
                confirmedTime.setText(formatter.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        // A later stage also ticks any earlier stage still unchecked, with an empty time, because
        // the history may not hold an entry for that earlier stage.
        if (status.getSequence() == OrderStatusType.IN_KITCHEN.getValue()) {
            if (!confirmed.isChecked()) {
                confirmed.setChecked(true);
                confirmed.setTextColor(ContextUtils.getColor(this));
                confirmedTime.setText("");
            }

            Date date;
            try {
                date = utcFormat.parse(status.getTime());
                preparing.setChecked(true);
                preparing.setTextColor(ContextUtils.getColor(this));
                preparingTime.setText(formatter.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (status.getSequence() == OrderStatusType.DELIVERY_IN_PROGRESS.getValue()) {
            if (!confirmed.isChecked()) {
                confirmed.setChecked(true);
                confirmed.setTextColor(ContextUtils.getColor(this));
                confirmedTime.setText("");
            }

            if (!preparing.isChecked()) {
                preparing.setChecked(true);
                preparing.setTextColor(ContextUtils.getColor(this));
                preparingTime.setText("");
            }

            Date date;
            try {
                date = utcFormat.parse(status.getTime());
                onTheWay.setChecked(true);
                onTheWay.setTextColor(ContextUtils.getColor(this));
                onTheWayTime.setText(formatter.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Uses >= so any sequence at or past ARRIVED_AT_CUSTOMER marks every stage through
        // delivered; the rating row and button styling below apply even when the time fails to
        // parse.
        if (status.getSequence() >= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue()) {

            if (!confirmed.isChecked()) {
                confirmed.setChecked(true);
                confirmed.setTextColor(ContextUtils.getColor(this));
                confirmedTime.setText("");
            }

            if (!preparing.isChecked()) {
                preparing.setChecked(true);
                preparing.setTextColor(ContextUtils.getColor(this));
                preparingTime.setText("");
            }

            if (!onTheWay.isChecked()) {
                onTheWay.setChecked(true);
                onTheWay.setTextColor(ContextUtils.getColor(this));
                onTheWayTime.setText("");
            }

            try {
                Date date = utcFormat.parse(status.getTime());
                delivered.setChecked(true);
                delivered.setTextColor(ContextUtils.getColor(this));
                deliveredTime.setText(formatter.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            rating.setChecked(true);
            rating.setTextColor(ContextUtils.getColor(this));
            rate.setTextColor(ContextCompat.getColor(OrderStatusActivity.this, R.color.white));
            rate.setBackgroundColor(ContextUtils.getColor(this));

            // Both states map to the same color, so the rate button's outline does not change when
            // pressed.
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_pressed},  // not pressed
                    new int[]{android.R.attr.state_pressed}   // pressed
            };

            int[] colors = new int[]{
                    ContextUtils.getColor(this),
                    ContextUtils.getColor(this)
            };
            ColorStateList strokeList = new ColorStateList(states, colors);

            rate.setStrokeColor(strokeList);
            rate.setClickable(true);

            // Once delivered, cancel is greyed with the secondary_text color and stops taking
            // clicks.
            cancel.setBackgroundColor(ContextCompat.getColor(OrderStatusActivity.this, R.color.secondary_text));
            cancel.setClickable(false);
        }
    }

    @Override
    public void showLabel(String text) {
        dismissDialogs();
        // Toasts the text, then leaves the screen; going through onBackPressed also clears any
        // pending handler callbacks.
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        onBackPressed();
        finish();
    }

    @Override
    public void showRatings(OrderStatus order, List<Rating> ratings) {

    }

    @Override
    public void showAddresses(ArrayList<Address> deliveryAddresses, ArrayList<Address> storeAddresses) {

    }

    @Override
    public void showPhone(String phone) {

    }

    @Override
    public void showStore(Store order) {

    }

    @Override
    public void showStores(ArrayList<Store> stores, ArrayList<Store> allStores) {

    }

    @Override
    public void updateStore(int position, Store storeMenu, boolean showProducts) {

    }

    @Override
    public void showStoreInfo(Store store, String orderDate) {

    }

    @Override
    public void hideLoading() {

    }

}
