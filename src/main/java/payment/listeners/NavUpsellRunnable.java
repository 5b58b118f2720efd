/*
 * Pops the navigation back stack when the current main activity is showing the upsell destination,
 * and does nothing otherwise; it holds no state, so one shared instance serves every caller.
 */
package payment.listeners;

import com.bakkar.android.R;
import com.ixravel.main.MainActivity;

import androidx.navigation.NavController;

public final class NavUpsellRunnable
implements Runnable {
    public static final NavUpsellRunnable instance = new NavUpsellRunnable();

    @Override
    public final void run() {
        MainActivity activity = MainActivity.current;
        if (activity.currentDestinationId == R.id.nav_upsell) {
            NavController navController = activity.navController;
            navController.popBackStack();
        }
    }
}
