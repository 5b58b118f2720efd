/*
 * For case 4, tells a PromotionFragment to navigate with "remove" when the shared flag is set and
 * "avail" otherwise; the result callback ignores whatever it receives.
 */
package handlers;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.ixravel.promotions.PromotionFragment;

import kotlin.jvm.internal.Ref;

public final class ClickHandler implements View.OnClickListener {
    public static final ActivityResultCallback<Object> PAYMENT_RESULT_CALLBACK = result -> {
    };

    public final Ref.BooleanRef flag;
    public final Object capture;
    public final int caseId;

    public ClickHandler(Ref.BooleanRef flag, Object capture, int caseId) {
        this.flag = flag;
        this.capture = capture;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            // The flag is read at click time, so later writes to the shared Ref decide the action.
            case 4:
                ((PromotionFragment) capture).navigateWithAction(flag.element ? "remove" : "avail");
                return;
        }
    }
}
