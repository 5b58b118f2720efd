/*
 * Click handler whose action is picked by a case id. Case 3 triggers the activity's back
 * navigation, and for any other id the click does nothing.
 */
package navigation;

import android.app.Activity;
import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int caseId;

    public ActivityClickListener(Activity activity, int caseId) {
        this.activity = activity;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 3:
                activity.onBackPressed();
                return;
        }
    }
}
