/*
 * Click listener selected by a case id; only case 6 acts, calling onBackPressed on the target.
 */
package clicks;

import android.view.View;

import com.ixravel.concepts.views.ConceptsActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public ActivityClickListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 6:
                ((ConceptsActivity) target).onBackPressed();
                break;
            default:
                break;
        }
    }
}
