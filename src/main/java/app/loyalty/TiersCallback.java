package app.loyalty;

import com.ixravel.solosdk.api.models.objects.Tier;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.core.SessionCache;
import app.support.MiscUtils;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.SingleEmitter;
import sorting.Comparators;

/**
 * API callback for the loyalty tiers endpoint.
 * <p>
 * Deserializes the {@code data} array into a sorted list of
 * {@link Tier} objects and completes the emitter on success.
 */
public final class TiersCallback implements ApiCallback {
    public final SingleEmitter emitter;

    /**
     * Creates the callback.
     *
     * @param emitter the emitter to notify on
     *                success or failure; not {@code null}
     */
    public TiersCallback(SingleEmitter emitter) { this.emitter = emitter; }

    @Override
    public void onError(Object e) {
        // Throwables are forwarded unchanged. Any other payload becomes the translated generic
        // message.
        if (e instanceof Throwable) this.emitter.onError((Throwable)e);
        else this.emitter.onError(new Throwable(SessionCache.getInstance().getTranslation("an_error_occurred")));
    }

    @Override
    public void onSuccess(Object response) {
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            JSONArray array = jsonObject.getJSONArray("data");
            // The TypeToken subclass keeps the List<Tier> element type for Gson. A raw List would
            // deserialize to maps instead.
            Type listType = new TierListToken().getType();
            List<Tier> list = MiscUtils.createGson().fromJson(array.toString(), listType);
            // Tiers are emitted sorted by Comparators.TIER_ORDER, regardless of the server's
            // order.
            Collections.sort(list, Comparators.TIER_ORDER);
            this.emitter.onSuccess(list);
        } catch (JSONException e) {
            e.printStackTrace();
            // A missing or non-array "data" is reported as an error. An empty array is emitted as
            // an empty list.
            this.emitter.onError(e);
        }
    }
}
