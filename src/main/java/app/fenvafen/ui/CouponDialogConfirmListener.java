/*
 * Handles the confirm button of a coupon dialog. It dismisses the dialog, clears the coupon,
 * coupon code and coupon id in SessionCache, and shows the activity's loading dialog. It then asks
 * the fragment's presenter to apply the campaign. Unlike CampaignDialogConfirmListener, it passes
 * no campaign to the presenter first.
 */
package app.fenvafen.ui;

import android.content.DialogInterface;

import app.core.SessionCache;
import app.coupons.CouponPresenterContract;

import com.ixravel.base.BaseActivity;
import com.ixravel.fenvafen.views.DigitalCouponFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CouponDialogConfirmListener implements DialogInterface.OnClickListener {

    public final BaseActivity activity;

    public final DigitalCouponFragment fragment;

    
    public CouponDialogConfirmListener(BaseActivity baseActivity, DigitalCouponFragment digitalCouponFragment) {
        super();
        this.activity = baseActivity;
        this.fragment = digitalCouponFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BaseActivity activity = this.activity;
        DigitalCouponFragment fragment = this.fragment;
        // Reading the static field makes sure the fragment class is initialized
        int classInit = DigitalCouponFragment.CLASS_INIT;
        // A null fragment throws NullPointerException before anything else runs; the activity is
        // not checked.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        dialogInterface.dismiss();
        SessionCache.getInstance().setCoupon(null);
        SessionCache.getInstance().setCouponCode(null);
        SessionCache.getInstance().setCouponId(null);
        activity.showLoadingDialog();
        CouponPresenterContract presenter = fragment.presenter;
        // An unset presenter throws UninitializedPropertyAccessException after the session coupon
        // is cleared and the loading dialog is shown.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fenvaFenPresenter");
            throw null;
        }
        presenter.applyCampaign();
    }
}
