/*
 * Wraps an already parsed JSON object as a ResultSource that hands it to each subscriber at once
 * through onSuccess and never reports an error.
 */
package app.splash;

import org.json.JSONObject;

import result.ResultCallback;
import result.ResultSource;

public final class JsonResultSource implements ResultSource {

    public final JSONObject json;

    public JsonResultSource(JSONObject json) {
        super();
        this.json = json;
    }

    @Override
    public final void subscribe(ResultCallback callback) {
        callback.onSuccess(this.json);
    }
}
