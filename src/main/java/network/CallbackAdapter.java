/*
 * Adapts Retrofit callbacks to ApiCallback by reading the success or error body and parsing it as
 * a JSON object, or leaving it as text.
 */
package network;

import java.io.IOException;

import app.api.ApiCallback;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CallbackAdapter implements Callback<ResponseBody> {
    public final ApiCallback callback;

    public CallbackAdapter(ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Error responses are parsed too, so onError may receive a JSONObject or text, or a
        // Throwable from a transport or read failure.
        ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody();
        Object result;
        try {
            result = parse(body == null ? "" : body.string());
        } catch (IOException e) {
            callback.onError(e);
            return;
        }
        if (response.isSuccessful()) {
            callback.onSuccess(result);
        } else {
            callback.onError(result);
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable throwable) {
        callback.onError(throwable);
    }

    private static Object parse(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            // Text that is not a JSON object, such as an array or a missing body, is returned
            // unchanged.
            return text;
        }
    }
}
