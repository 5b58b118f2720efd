package util;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.a_2;

import app.core.LogUtils;

public final class ReviewConfig implements OnSuccessListener<a_2> {
    @Override
    public final void onSuccess(a_2 document) {
        LogUtils.logInfo("Chat channel created: " + document.b());
    }
}
