package app.clicks;

import android.app.Activity;
import android.view.View;

import com.ixravel.subscription.subhome.views.FilterOptionsDialogFragment;

/** R8-merged click listeners of the app, chosen by the case id. */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public ClickDispatcher(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 22:
                // PreMadeStep1Activity: back
                ((Activity) target).onBackPressed();
                return;
            case 23:
                // FilterOptionsDialogFragment: a tap outside the card closes it
                FilterOptionsDialogFragment filterOptions = (FilterOptionsDialogFragment) target;
                filterOptions.onDismiss(filterOptions.getDialog());
                return;
        }
    }
}
