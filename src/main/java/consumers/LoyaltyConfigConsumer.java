/*
 * Task completion listener that acts according to caseId. In case 4 it casts target to
 * PaymentActivity and shows the use-all button when the loyalty balance is above zero, hiding it
 * otherwise. Other case ids do nothing, and the task's own result is never read.
 */
package consumers;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.objects.Loyalty;

public final class LoyaltyConfigConsumer implements OnCompleteListener<Boolean> {
    public final Object target;
    public final Loyalty loyalty;
    public final int caseId;

    public LoyaltyConfigConsumer(Object target, Loyalty loyalty, int caseId) {
        this.target = target;
        this.loyalty = loyalty;
        this.caseId = caseId;
    }

    @Override
    public final void onComplete(@NonNull Task<Boolean> task) {
        switch (caseId) {
            case 4: {
                PaymentActivity activity = (PaymentActivity) target;
                activity.btnUseAll.setVisibility(loyalty.getAttributes().getCurrentBalance() > 0 ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }
}
