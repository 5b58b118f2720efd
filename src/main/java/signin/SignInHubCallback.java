/*
 * ActivityHelper.Callback that keeps a reference to the SignInHubActivity it was created for; it
 * declares no methods of its own.
 */
package signin;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import helper.ActivityHelper;

public final class SignInHubCallback implements ActivityHelper.Callback {
    public final SignInHubActivity activity;

    public SignInHubCallback(SignInHubActivity activity) {
        this.activity = activity;
    }
}
