/*
 * Runnable that picks one of three UI actions on a captured object by case number: collapsing the
 * order-type sliding panel, restarting at MainActivity with a home extra, or invoking a callback
 * with true. Any other case number does nothing.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import com.ixravel.main.MainActivity;

import kotlin.jvm.functions.Function1;

public final class h_2 implements Runnable {
    public final int caseId;
    public final Object capture;

    public h_2(Object capture, int caseId) {
        this.caseId = caseId;
        this.capture = capture;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 17:
                ((com.ixravel.order.views.OrderTypeFragment) capture).binding.slidingPanel.setPanelState(com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED);
                return;
            case 13: {
                Activity activity = (Activity) capture;
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("home", true);
                // NEW_TASK together with CLEAR_TASK drops the current task's activities, so
                // MainActivity starts alone; finish() then closes the calling activity as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 15:
                ((Function1) capture).invoke(Boolean.TRUE);
                return;
        }
    }
}
