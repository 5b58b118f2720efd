/*
 * One listener class serves several screens: the caseId fixed at construction picks the action and
 * the type that target is cast to. Case 1 clicks the activity's gender spinner, case 7 calls
 * showMakerDialog on a CurbsideView, case 8 applies a digital coupon campaign and case 15
 * dismisses a DialogFragment. Any other caseId does nothing. A target whose type does not match
 * its case throws ClassCastException on click.
 */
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
                ((Activity) target).findViewById(R.id.gender_spinner).performClick();
                return;
            case 7:
                ((CurbsideView) target).showMakerDialog();
                return;
            case 8: {
                DigitalCouponFragment fragment = (DigitalCouponFragment) target;
                BaseActivity activity = (BaseActivity) fragment.getActivity();
                // A detached fragment has no activity, so the click is ignored.
                if (activity == null) {
                    return;
                }
                // If a coupon code is already in the session, the user is asked first, because
                // only one discount can be applied at a time. The yes label is paired with
                // CouponDialogConfirmListener and the no label with an empty handler. Without a
                // coupon, the campaign is submitted at once behind a loading dialog.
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
                DialogFragment dialogFragment = (DialogFragment) target;
                dialogFragment.onDismiss(dialogFragment.getDialog());
                return;
            }
        }
    }
}
