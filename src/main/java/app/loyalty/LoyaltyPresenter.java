/*
 * Contract between the loyalty screen and its presenter: history paging with per-position binding,
 * tiers, balance, redemption, sort toggling and QR data.
 */
package app.loyalty;

import com.ixravel.loyalty.LoyaltyPointsViewHolder;
import com.ixravel.solosdk.api.models.objects.Tier;

import java.util.List;

import ui.BasePresenter;

public interface LoyaltyPresenter extends BasePresenter {
    void loadHistory(int page);

    int getTransactionCount();

    List<Tier> getTiers();

    void bindTransaction(int position, LoyaltyPointsViewHolder holder);

    void redeemPoints(int amountInSar);

    void getLoyalty();

    void toggleSortOrder();

    void loadQrData();
}
