/*
 * Handles a click, for caseId 15 only, by opening a nutrition facts dialog over a
 * PreMadeStep1Activity. The carbs, fats, calories and protein values are fixed strings placed in
 * the dialog's arguments Bundle and are not read from any data. The fragment is shown with its
 * simple class name as the tag.
 */
package ra;

import android.os.Bundle;
import android.view.View;

import com.ixravel.subscription.premade.views.PreMadeStep1Activity;
import com.ixravel.subscription.subhome.views.NutritionFactsDialogFragment;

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
            case 15: {
                PreMadeStep1Activity activity = (PreMadeStep1Activity) target;
                Bundle bundle = new Bundle();
                bundle.putString("carbs", "62g");
                bundle.putString("fats", "42g");
                bundle.putString("calories", "8310");
                bundle.putString("protein", "25g");

                NutritionFactsDialogFragment nutritionFactsDialogFragment = new NutritionFactsDialogFragment();
                nutritionFactsDialogFragment.setArguments(bundle);
                // Uses the activity's support fragment manager, which is why target must be a
                // PreMadeStep1Activity; any other target fails the cast above before the dialog is
                // built.
                nutritionFactsDialogFragment.show(activity.getSupportFragmentManager(), NutritionFactsDialogFragment.class.getSimpleName());
                return;
            }
        }
    }
}
