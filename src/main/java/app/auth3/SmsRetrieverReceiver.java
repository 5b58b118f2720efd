/*
 * Receives the SMS Retriever broadcast and forwards its outcome to an optional listener: the
 * consent intent from the extras on success, or a timeout call. Other actions and status codes are
 * ignored.
 */
package app.auth3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class SmsRetrieverReceiver extends BroadcastReceiver {

    /**
     * May be null, in which case results are dropped.
     */
    public SmsListener listener;

    public interface SmsListener {
        void onConsentIntent(Intent intent);
        void onTimeout();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle bundle = intent.getExtras();
            Status status = (Status) bundle.get(SmsRetriever.EXTRA_STATUS);

            // Only SUCCESS and TIMEOUT reach the listener; any other status code falls through to
            // default and does nothing.
            switch(status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    if (listener != null) {
                        listener.onConsentIntent((Intent)bundle.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT));
                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    if (listener != null) {
                        listener.onTimeout();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
