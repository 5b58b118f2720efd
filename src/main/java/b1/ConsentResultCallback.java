/*
 * Forwards a SwitchButton toggle to code chosen by caseId. For 21, target must be a
 * PreMadeStep1Activity, and the new checked state goes to its presenter's loadPlan; other ids do
 * nothing.
 */
package b1;

import com.ixravel.subscription.premade.views.PreMadeStep1Activity;
import com.suke.widget.SwitchButton;

public final class ConsentResultCallback implements SwitchButton.OnCheckedChangeListener {
    public final Object target;
    public final int caseId;

    public ConsentResultCallback(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (caseId) {
            case 21:
                ((PreMadeStep1Activity) target).presenter.loadPlan(isChecked);
                return;
        }
    }
}
