package cards;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixravel.feedback.FeedbackActivity;

import app.address.AccountView;
import feedback.PickedImage;

/** R8-merged listeners of the app (remote values fetched, activity results), chosen by the case id. */
public final class SavedCardActionListener implements OnCompleteListener<Boolean>, ActivityResultCallback<Uri> {
    public final Object host;
    public final int caseId;

    public SavedCardActionListener(Object host, int caseId) {
        this.host = host;
        this.caseId = caseId;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        switch (caseId) {
            case 9:
                // AccountActivity: the supported card types may have changed
                ((AccountView) host).showSavedCards();
                return;
        }
    }

    @Override
    public final void onActivityResult(Uri uri) {
        switch (caseId) {
            case 12:
                // FeedbackActivity: an image picked from the gallery
                PickedImage.attach((FeedbackActivity) host, uri);
                return;
        }
    }
}
