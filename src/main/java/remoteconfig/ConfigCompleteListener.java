/*
 * Reports a completed sign-up to both AppsFlyer and Firebase Analytics when caseId is 3, using
 * method as the registration method in each; every other caseId does nothing. The task's outcome
 * is never read, so both events are sent on completion whether or not the task succeeded.
 */
package remoteconfig;

import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;

import config.ConfigProvider;

public final class ConfigCompleteListener implements OnCompleteListener<Boolean> {
    public final ConfigProvider provider;
    public final Context context;
    public final String method;
    public final int caseId;

    public ConfigCompleteListener(ConfigProvider provider, Context context, String method, int caseId) {
        this.provider = provider;
        this.context = context;
        this.method = method;
        this.caseId = caseId;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        switch (caseId) {
            case 3: {
                // AppsFlyer receives the method in a single-entry immutable map under
                // af_registration_method. Firebase receives it in a Bundle under "method", with
                // its standard sign_up event.
                AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.COMPLETE_REGISTRATION,
                        Collections.singletonMap("af_registration_method", method));
                Bundle params = new Bundle();
                params.putString("method", method);
                FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
                return;
            }
            default:
                break;
        }
    }
}
