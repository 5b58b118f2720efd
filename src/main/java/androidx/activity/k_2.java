package androidx.activity;

import android.view.View;

import com.ixravel.main.NavigationActivity;

import dj.PreMadeStep1View;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged lambda class of the app: Runnables with one capture, chosen by the case id.
 */
public final class k_2 implements Runnable {
    public final int caseId;
    public final Object capture;

    public k_2(Object capture, int caseId) {
        this.caseId = caseId;
        this.capture = capture;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 14:
                // ScrollTouchListener: the touch was released
                ((Function1) capture).invoke(Boolean.FALSE);
                return;
            case 15:
                // NavigationCartNavSetup: the schedule bubble goes after three seconds
                ((NavigationActivity) capture).binding.bubbleOrderLayout.setVisibility(View.GONE);
                return;
            case 20:
                // PreMadeStep1Activity: the sliding panel opens for the chosen meal time
                ((PreMadeStep1View) capture).showSlidingPanel();
                return;
        }
    }
}
