/*
 * Handles the result of an SMS consent request for GuestFragment when caseId is 15. It pulls the
 * first run of digits from the message and fills that code into whichever of the fragment's two
 * code dialogs exist.
 */
package results;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.ixravel.auth.views.GuestFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ConsentResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int caseId;

    public ConsentResultCallback(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (caseId) {
            case 15: {
                GuestFragment fragment = (GuestFragment) target;
                // Stops without any action on a result code other than RESULT_OK or on missing
                // data.
                if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
                String message = result.getData().getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                if (message == null) return;
                // Takes only the first run of digits. Example: "Your code is 4821, valid 5
                // minutes" gives "4821", not "5". A message with no digits leaves both dialogs
                // untouched.
                Matcher matcher = Pattern.compile("(\\d+)").matcher(message);
                if (matcher.find()) {
                    if (fragment.verifyCodeDialogFragment != null) fragment.verifyCodeDialogFragment.fillOtp(matcher.group());
                    if (fragment.codeDialogFragment != null) fragment.codeDialogFragment.fillOtp(matcher.group());
                }
                return;
            }
            default:
                break;
        }
    }
}
