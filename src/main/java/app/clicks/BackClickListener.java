package app.clicks;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.bakkar.android.R;

import presentation.CurbsideView;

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
            case 1:
                // EditProfileActivity: the gender row opens its spinner
                ((Activity) target).findViewById(R.id.gender_spinner).performClick();
                return;
            case 7:
                // ElvetroFragment: car maker
                ((CurbsideView) target).showMakerDialog();
                return;
            case 15: {
                // NutritionFactsDialogFragment: a tap outside the card closes it
                DialogFragment dialogFragment = (DialogFragment) target;
                dialogFragment.onDismiss(dialogFragment.getDialog());
                return;
            }
        }
    }
}
