package androidx.activity;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged lambda class of the app: Runnables with one capture, chosen by the case id.
 */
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
            case 15:
                // ScrollTouchListener: the view is being touched
                ((Function1) capture).invoke(Boolean.TRUE);
                return;
        }
    }
}
