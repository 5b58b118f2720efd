package app.clicks;

import android.view.View;

import com.ixravel.subscription.subhome.views.NutritionFactsDialogFragment;

/** R8-merged click listeners of the app, chosen by the case id. */
public final class BackClickListener implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public BackClickListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 15:
                // NutritionFactsDialogFragment: a tap outside the card closes it
                NutritionFactsDialogFragment nutritionFacts = (NutritionFactsDialogFragment) target;
                nutritionFacts.onDismiss(nutritionFacts.getDialog());
                return;
        }
    }
}
