package util;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;

import app.core.LogUtils;

/**
 * Success listener for a Firestore add: logs the id of the new document.
 */
public final class ReviewConfig implements OnSuccessListener<DocumentReference> {
    @Override
    public final void onSuccess(DocumentReference document) {
        LogUtils.logInfo("Chat channel created: " + document.getId());
    }
}
