/*
 * Holds a shared runnable. If an activity is current, it starts MainActivity with the payment
 * extra set to true and finishes that activity. With no current activity it does nothing.
 */
package tasks;

import android.app.Activity;
import android.content.Intent;

import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;

public final class DelayedActions {

    public static final Runnable afterOrderPlaced = () -> {
        Activity activity = BaseActivity.currentActivity;
        if (activity != null) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("payment", true);
            activity.startActivity(intent);
            activity.finish();
        }
    };

    private DelayedActions() {
    }
}
