package com.ixravel;



import com.bakkar.android.R;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.Customer;

import org.json.JSONObject;


import app.api.TokenStore;
import app.core.SessionStore;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The app's first start (English, onboarding) to the main screen, then the seeded customer signed in. */
public final class SignedInStart {

    /**
     * Only static helpers; never instantiated.
     */
    private SignedInStart() {
    }

    /**
     * The main screen is built before the sign-in happens, so it shows the signed-out state until
     * a caller refreshes it.
     */
    public static MainActivity start(AppRun run) throws Exception {
        MainActivity main = run.firstStart();
        signIn(run);
        return main;
    }

    /** As the sign-in screen leaves it: POST login, then the token and the customer stored. */
    private static void signIn(AppRun run) throws Exception {
        // These are the credentials of the customer seeded on the local server. A changed seed
        // breaks every signed-in test.
        JSONObject body = new JSONObject().put("login", "sara@example.com").put("password", "secret123");
        // The login goes straight to the server on its own OkHttp client, not through the app's
        // screens, sending the Solo-App header with the demo key.
        Request request = new Request.Builder().url(run.server.baseUrl() + "login").header("Solo-App", "demo-app-key")
                .post(RequestBody.create(MediaType.get("application/json"), body.toString())).build();
        // The response is closed by try-with-resources. The token is read from
        // data.attributes.token, and the whole data object is parsed as the customer.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
            TokenStore.getInstance().setToken(data.getJSONObject("attributes").getString("token"));
            SessionStore.getInstance().setCustomer(Customer.parseCustomer(data));
        }
    }
}
