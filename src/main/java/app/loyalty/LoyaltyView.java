/*
 * Callbacks through which the presenter and its consumers push loyalty results, errors, QR data
 * and tier progress to the screen.
 */
package app.loyalty;

import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsPosRedemption;
import com.ixravel.solosdk.api.models.objects.LoyaltyTransaction;
import com.ixravel.solosdk.api.models.objects.Tier;

import java.util.ArrayList;

import ui.MvpPresenter;

public interface LoyaltyView extends MvpPresenter {
    void showTransactions(boolean ascending, ArrayList<LoyaltyTransaction> transactions);
    void showLoyalty(Loyalty loyalty, String customerName);
    void showError(String message);
    void showQrData(String data);
    void showRedemption(LoyaltyPointsPosRedemption re);
    /**
     * The fallback for a failed balance load calls this with the Silver tier, balance 0, and 100
     * for both point bounds.
     */
    void showNextTier(Tier tier, int currentBalance, int startTierPoints, int endTierPoints);
}
