/*
 * Runnable that picks one action by case number: invoking a captured callback with false, hiding
 * the order bubble on NavigationActivity, or showing a pre-made step's sliding panel. Unmatched
 * cases do nothing.
 */
package androidx.activity;

import android.view.View;

import com.ixravel.main.NavigationActivity;

import dj.PreMadeStep1View;

import kotlin.jvm.functions.Function1;

public final class k_2 implements Runnable {
    public final int caseId;
    /**
     * Its runtime type must match what the chosen case casts it to, or run throws
     * ClassCastException.
     */
    public final Object capture;

    public k_2(Object capture, int caseId) {
        this.caseId = caseId;
        this.capture = capture;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 14:
                ((Function1) capture).invoke(Boolean.FALSE);
                return;
            case 15:
                ((NavigationActivity) capture).binding.bubbleOrderLayout.setVisibility(View.GONE);
                return;
            case 20:
                ((PreMadeStep1View) capture).showSlidingPanel();
                return;
        }
    }
}
