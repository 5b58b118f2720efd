/*
 * Serves two splash callbacks. As an API callback, it scans the slider list for the entry labelled
 * "Mid Banner", caches its id and then calls the presenter's navigateNext on both the success and
 * error paths. As a Remote Config completion listener, it caches the "support_card_types" value if
 * that value parses as a JSON array, and an empty array string otherwise.
 */
package app.splash;

import logging.ErrorLogger;

import com.ixravel.solosdk.api.models.objects.Slider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.SessionCache;
import app.api.ApiCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SliderCallback implements ApiCallback, OnCompleteListener<Boolean> {

    public final SplashPresenter2 presenter;

    public SliderCallback(SplashPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Object obj) {
        ErrorLogger.logError(obj.toString());
        // Clears the mid slider id so a value from an earlier session does not survive a failed
        // request.
        SessionCache.getInstance().setMidSliderId("");
        presenter.navigateNext();
    }

    @Override
    public final void onSuccess(Object obj) {
        try {
            JSONObject response = new JSONObject(obj.toString());
            if (response.has("data") && !response.isNull("data")) {

                JSONArray slidersArray = response.getJSONArray("data");

                for (int i = 0; i < slidersArray.length(); i++) {
                    JSONObject slideObj = slidersArray.getJSONObject(i);
                    Slider slide = Slider.parse(slideObj);
                    // The label match ignores case and the first match stops the scan. If nothing
                    // matches, the cached id is left as it was.
                    if (slide.getLabel().equalsIgnoreCase("Mid Banner")) {
                        SessionCache.getInstance().setMidSliderId(slide.getId());
                        break;

                    }

                }

            }
        } catch (JSONException e2) {
            e2.printStackTrace();
            // A parse failure clears the id like the error path, and navigation still continues
            // below.
            SessionCache.getInstance().setMidSliderId("");
        }

        presenter.navigateNext();
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {

            try {
                String supportedCards = presenter.configLoader.getString("support_card_types");
                // Parsed only to make sure the value is a valid JSON array
                new JSONArray(supportedCards);
                SessionCache.getInstance().setSupportCardTypes(supportedCards);
                return;
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

        }
        // Reached when the fetch failed or the value was not a valid array, so consumers get "[]"
        // rather than unparseable text.
        SessionCache.getInstance().setSupportCardTypes("[]");
    }
}
