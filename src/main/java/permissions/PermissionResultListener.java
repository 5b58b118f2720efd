/*
 * Receives the Uri returned by an activity result and, only when caseId is 13, attaches it as a
 * picked image to the host FeedbackActivity; every other caseId ignores the result.
 */
package permissions;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.ixravel.feedback.FeedbackActivity;

import feedback.PickedImage;

public final class PermissionResultListener implements ActivityResultCallback<Uri> {
    public final Object host;
    public final int caseId;

    public PermissionResultListener(Object host, int caseId) {
        this.host = host;
        this.caseId = caseId;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        switch (caseId) {
            case 13:
                // The host must be a FeedbackActivity or this cast fails. The uri is passed on
                // unchecked, so a null result also reaches attach.
                PickedImage.attach((FeedbackActivity) host, uri);
                return;
        }
    }
}
