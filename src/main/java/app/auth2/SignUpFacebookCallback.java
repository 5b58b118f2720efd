/*
 * Receives the Facebook Graph user object for the sign-up screen; when it carries an "email", the
 * loading dialog is shown and the email plus the access token kept at construction go to the
 * presenter's showNotice, otherwise a translated "facebook_error" message is shown.
 */
package app.auth2;

import app.core.SessionCache;

import com.ixravel.auth.views.SignUpActivity;

import com.facebook.GraphRequest;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignUpFacebookCallback implements GraphRequest.GraphJSONObjectCallback {
   public final SignUpActivity activity;
   public final String facebookToken;

   public SignUpFacebookCallback(SignUpActivity activity, String facebookToken) {
      this.activity = activity;
      this.facebookToken = facebookToken;
   }

   @Override
   public final void onCompleted(JSONObject object, com.facebook.GraphResponse response) {
      if(object.has("email")) {
         try {
            SignUpActivity activity = this.activity;
            activity.showLoadingDialog();
            activity.presenter.showNotice(object.getString("email"), this.facebookToken);
            return;
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }

      this.activity.showError(SessionCache.getInstance().translate("facebook_error"));
   }
}
