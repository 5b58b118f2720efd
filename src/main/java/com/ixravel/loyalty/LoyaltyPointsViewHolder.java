/*
 * Holds the views of one points-history row and sets the translated amount-spent label as soon as
 * it is built. It implements LoyaltyView only through empty methods, so presenter callbacks made
 * on it change nothing. The stored context and presenter are kept for callers and are not used
 * inside this class.
 */
package com.ixravel.loyalty;

import android.support.v4.media.TranslationHelper;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsPosRedemption;
import com.ixravel.solosdk.api.models.objects.LoyaltyTransaction;
import com.ixravel.solosdk.api.models.objects.Tier;

import app.loyalty.LoyaltyPresenter;
import app.loyalty.LoyaltyView;

import java.util.ArrayList;

public class LoyaltyPointsViewHolder extends RecyclerView.ViewHolder implements LoyaltyView {
    //region bindings
    @BindView(R.id.tvDate)
    public TextView tvDate;
    @BindView(R.id.tvSarValue)
    public TextView tvSarValue;
    @BindView(R.id.tvPoints)
    public TextView tvPoints;
    @BindView(R.id.tvAmountSpentLabel)
    public TextView tvAmountSpentLabel;
    //endregion
    public Context context;
    public LoyaltyPresenter presenter;

    /**
     * ButterKnife.bind must run before setupTranslations, because the translation call writes into
     * tvAmountSpentLabel, which is null until binding.
     */
    public LoyaltyPointsViewHolder(Context context, LoyaltyPresenter presenter, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.presenter = presenter;

        setupTranslations();
    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("amount_spent",
                "AMOUNT SPENT", tvAmountSpentLabel);
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setCartExpiry() {
    }

    /**
     * Ignores the argument, so the presenter given to the constructor stays in place.
     */
    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void showLoyalty(Loyalty loyalty, String qrTitle) {

    }

    @Override
    public void showQrData(String qrData) {

    }

    @Override
    public void showTransactions(boolean sort, ArrayList<LoyaltyTransaction> transactions) {

    }

    @Override
    public void showRedemption(LoyaltyPointsPosRedemption redemption) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showNextTier(Tier tier, int collected, int target, int remaining) {

    }
}
