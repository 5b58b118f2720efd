/*
 * Receives the Facebook Graph user object for the sign-in screen; when it carries an "email", the
 * loading dialog is shown and the email plus the access token kept at construction go to the
 * presenter's showNotice, otherwise a translated "facebook_error" toast is shown.
 */
package app.auth2;

import app.core.SessionCache;

import com.ixravel.auth.views.SignInActivity;

import com.facebook.GraphRequest;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignInFacebookCallback implements GraphRequest.GraphJSONObjectCallback {
   public final SignInActivity activity;
   public final String facebookToken;

   public SignInFacebookCallback(SignInActivity activity, String facebookToken) {
      this.activity = activity;
      this.facebookToken = facebookToken;
   }

   @Override
   public final void onCompleted(JSONObject object, com.facebook.GraphResponse response) {
      if(object.has("email")) {
         try {
            SignInActivity activity = this.activity;
            activity.showLoadingDialog();
            activity.presenter.showNotice(object.getString("email"), this.facebookToken);
            return;
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }

      this.activity.showToast(SessionCache.getInstance().translate("facebook_error"));
   }
}
