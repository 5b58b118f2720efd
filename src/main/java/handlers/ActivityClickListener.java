/*
 * For case 16, treats the target as a SubHomeViewHolder and forwards the click to its callback's
 * onInfoClick; other case ids are ignored, and a target of another type fails the cast at click
 * time.
 */
package handlers;

import android.view.View;

import com.ixravel.subscription.subhome.viewholder.SubHomeViewHolder;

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
                ((SubHomeViewHolder) target).callback.onInfoClick();
                return;
        }
    }
}
