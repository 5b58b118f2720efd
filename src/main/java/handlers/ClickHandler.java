package handlers;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.ixravel.promotions.PromotionFragment;

import kotlin.jvm.internal.Ref;

/**
 * R8-merged lambda class of the app: click listeners with a flag and a screen, chosen by the case id.
 */
public final class ClickHandler implements View.OnClickListener {
    /** OrderSummaryActivity's payment launcher: the result of the payment screen is not used there. */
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
            case 4:
                // PromotionFragment: avail the promotion, or remove it when it is the applied one
                ((PromotionFragment) capture).navigateWithAction(flag.element ? "remove" : "avail");
                return;
        }
    }
}
