/*
 * View contract extending MvpPresenter that receives the list of campaigns to show.
 */
package checkout;

import com.ixravel.solosdk.api.models.objects.Campaign;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import ui.MvpPresenter;

public interface PromotionsListView extends MvpPresenter {
    void showCampaigns(@NotNull ArrayList<Campaign> arrayList);
}
