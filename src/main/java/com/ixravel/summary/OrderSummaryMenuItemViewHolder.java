/*
 * Holds the five text views of one menu-item row in the order summary list, together with the
 * presenter it was built with. The constructor passes the row view to RecyclerView.ViewHolder,
 * then ButterKnife.bind fills the @BindView fields through
 * OrderSummaryMenuItemViewHolder_ViewBinding, so they are set before the constructor returns. The
 * class also implements OrderSummaryView, but each void callback has an empty body and
 * createPaymentLauncher returns null.
 */
package com.ixravel.summary;

import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bakkar.android.R;
import butterknife.ButterKnife;

import com.peldalio.sdk.android.ResultType;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.solosdk.api.models.objects.PrayerTime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import order.OrderSummaryView;
import order.PresenterContract;

public class OrderSummaryMenuItemViewHolder extends RecyclerView.ViewHolder implements OrderSummaryView {
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.quantity)
    public TextView quantity;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.modifier_items)
    public TextView modifierItems;
    @BindView(R.id.ingredients)
    public TextView ingredients;

    /**
     * Taken from the constructor argument as given, with no null check.
     */
    public PresenterContract presenter;

    public OrderSummaryMenuItemViewHolder(PresenterContract presenter, View itemView) {
        super(itemView);
        // Runs right after super, so the fields are ready before the presenter is stored. A
        // missing or wrongly typed view throws here and the holder is never built.
        ButterKnife.bind(this, itemView);
        this.presenter = presenter;
    }

    /**
     * Every void OrderSummaryView callback in this class is final and empty, so calling any of
     * them on a row holder changes nothing.
     */
    @Override
    public final void showErrorList(List<String> message) {

    }

    @Override
    public final void setPresenter(Object presenter) {

    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void showErrorDialog(String message) {

    }

    @Override
    public final void showToast(String message) {

    }

    @Override
    public final void showEarnPoints(String countAfterOrder) {

    }

    @Override
    public final void showOrderPlacedDialog(String message) {

    }

    @Override
    public final void showOrderTotals(double subtotal, double discount, double delivery, double tax, double total, int itemsNo, ArrayList items) {

    }

    @Override
    public final void showTax(boolean isVatEnabled, CharSequence vatRate) {

    }

    @Override
    public final void logEvent(String event, HashMap<String, String> details, String value, double price) {

    }

    @Override
    public final void startPayment(String token, double total) {

    }

    @Override
    public final void showCardFailedError() {

    }

    @Override
    public final void onPaymentTypesLoaded(ArrayList<PaymentType> paymentTypes) {

    }

    /**
     * Returns null instead of a launcher, so a caller gets no payment launcher from a row holder.
     */
    @Override
    public final ActivityResultLauncher<Pair<String, ResultType>> createPaymentLauncher() {
        return null;
    }

    @Override
    public final void onEventToken(String token) {

    }

    @Override
    public final void onEventEmpty() {

    }

    @Override
    public final void onEventString(String redirectUri) {

    }

    @Override
    public final void onEventPair(String key, String value) {

    }

    @Override
    public final void onEventAmount(double amount) {

    }

    @Override
    public final void onEventMessage(String message) {

    }
    @Override
    public final void onAction() {

    }
    @Override
    public final void onPrayerTimeUpdate(PrayerTime prayerTime) {

    }
}
