package payment.listeners;

import com.bakkar.android.R;
import com.ixravel.main.MainActivity;

import j2.m_2;

public final class NavUpsellRunnable
implements Runnable {
    public static final NavUpsellRunnable instance = new NavUpsellRunnable();

    @Override
    public final void run() {
        MainActivity activity = MainActivity.current;
        if (activity.currentDestinationId == R.id.nav_upsell) {
            m_2 navController = activity.navController;
            navController.p();
        }
    }
}
