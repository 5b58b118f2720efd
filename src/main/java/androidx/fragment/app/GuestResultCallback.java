/*
 * Activity-result callback that, for case 13, finishes Google sign-in on GuestFragment. A non-OK
 * result or a failed account lookup shows the translated google_error toast; a success passes the
 * account's email and ID token to the fragment's auth presenter for verification. Other case
 * numbers ignore the result.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.ixravel.auth.views.GuestFragment;

import app.core.SessionCache;

public final class GuestResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int caseId;

    public GuestResultCallback(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (caseId) {
            case 13: {
                GuestFragment fragment = (GuestFragment) target;
                if (result.getResultCode() != Activity.RESULT_OK) {
                    fragment.showToast(SessionCache.getInstance().translate("google_error"));
                    return;
                }
                Intent data = result.getData();
                try {
                    // getResult(ApiException.class) rethrows the task's failure as ApiException,
                    // so sign-in errors end in the same toast as a cancelled result.
                    GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                    fragment.authPresenter.showVerification(account.getEmail(), account.getIdToken());
                } catch (ApiException e) {
                    e.printStackTrace();
                    fragment.showToast(SessionCache.getInstance().translate("google_error"));
                }
                return;
            }
            default:
                break;
        }
    }
}
