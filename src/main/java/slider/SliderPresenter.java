/*
 * Loads the slides of the configured slider from the CMS service, hands them to the view, and
 * opens a slide's web link when it is tapped. The slider id comes from the cached session's
 * application attributes. The request runs asynchronously, and its callback refills the shared
 * slides list before it tells the view. If no slide was parsed, or the request failed, the view
 * gets refreshSlides instead of showSlides.
 */
package slider;

import android.net.Uri;

import com.ixravel.solosdk.api.models.objects.Slide;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import aj.CmsService;
import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.core.SessionCache;
import app.support.MiscUtils;
import logging.ErrorLogger;
import network.CmsClient;

public final class SliderPresenter {
    public final SliderView view;
    public final ArrayList<Slide> slides = new ArrayList<>();
    /**
     * This is the same list object as slides, not a copy, so every change shows under both names.
     */
    public final ArrayList<Slide> sliders = slides;

    public SliderPresenter(SliderView view) {
        this.view = view;
    }

    public void loadSliders() {
        CmsClient client = CmsClient.getInstance();
        String sliderId = String.valueOf(SessionCache.getInstance().getApplication().getAttributes().getSliderId());
        client.enqueue(((CmsService) client.service).getSliderSlides(sliderId, ApiEndpoints.instance.headers()), new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                try {
                    // Clearing first makes each response replace the list. If parsing fails
                    // midway, the slides parsed before the failure are still shown.
                    slides.clear();
                    JSONArray data = new JSONObject(response.toString()).getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        slides.add(MiscUtils.createGson().fromJson(data.getJSONObject(i).getJSONObject("attributes").toString(), Slide.class));
                    }
                } catch (Exception e) {
                    ErrorLogger.logError(e);
                }
                if (slides.isEmpty()) {
                    view.refreshSlides();
                } else {
                    view.showSlides(slides);
                }
            }

            @Override
            public void onError(Object error) {
                ErrorLogger.logError(error);
                view.refreshSlides();
            }
        });
    }

    public void onSlideClicked(Slide slide) {
        String link = slide.getDeepLink();
        // Both http and https links pass this prefix test. A null link, or one with any other
        // scheme, does nothing.
        if (link != null && link.startsWith("http")) {
            view.openUri(Uri.parse(link));
        }
    }
}
