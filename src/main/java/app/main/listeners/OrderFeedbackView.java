/*
 * Screen callbacks the presenter uses to show campaigns, CMS pages, loyalty counts, ratings and
 * their total, prompts, errors, dialog dismissal and thanks. setPresenter, inherited through
 * MvpPresenter, links it to an OrderFeedbackPresenter.
 */
package app.main.listeners;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.cms.CmsPage;

import java.util.List;

import ui.MvpPresenter;

public interface OrderFeedbackView extends MvpPresenter<OrderFeedbackPresenter> {
    void dismissDialogs();

    void showCampaign(Campaign campaign);

    void showCmsPage(CmsPage cmsPage);

    void showError(String str);

    void showLoyaltyPoints(int i);

    void showRatingPrompt();

    void showRatings(List<Rating> list);

    void showRatingsTotal(int i);

    void showThankYou();
}
