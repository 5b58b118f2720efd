package handlers;

import android.view.View;

import com.ixravel.subscription.subhome.viewholder.SubHomeViewHolder;

/** R8-merged click listeners of the app, chosen by the case id. */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public ActivityClickListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 16:
                // SubHomeViewHolder: the calories of the plan open its nutrition facts
                ((SubHomeViewHolder) target).callback.onInfoClick();
                return;
        }
    }
}
