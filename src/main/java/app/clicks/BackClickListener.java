package app.clicks;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.bakkar.android.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.fenvafen.views.DigitalCouponFragment;

import app.core.SessionCache;
import app.fenvafen.ui.CouponDialogConfirmListener;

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
            case 8: {
                // DigitalCouponFragment: "avail now" claims the coupon, an applied coupon code being dropped first
                DigitalCouponFragment fragment = (DigitalCouponFragment) target;
                BaseActivity activity = (BaseActivity) fragment.getActivity();
                if (activity == null) {
                    return;
                }
                if (SessionCache.getInstance().getCouponCode() != null) {
                    activity.showPromptAlertDialog("",
                            SessionCache.getInstance().translateWithDefault("one_discount_only_message",
                                    "You can only apply one discount at a time. Currently applied discount will be removed"),
                            SessionCache.getInstance().translate("yes_caps"), new CouponDialogConfirmListener(activity, fragment),
                            SessionCache.getInstance().translate("no_caps"), (dialogInterface, i) -> {
                            });
                } else {
                    activity.showLoadingDialog();
                    fragment.presenter.submitCampaign();
                }
                return;
            }
            case 15: {
                // NutritionFactsDialogFragment: a tap outside the card closes it
                DialogFragment dialogFragment = (DialogFragment) target;
                dialogFragment.onDismiss(dialogFragment.getDialog());
                return;
            }
        }
    }
}
