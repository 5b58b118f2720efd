/*
 * Handles the confirm button of a campaign dialog. It dismisses the dialog, clears the coupon,
 * coupon code and coupon id in the shared SessionCache, and shows the activity's loading dialog.
 * It then hands the campaign to the fragment's presenter as JSON and asks the presenter to apply
 * it. The presenter is read from the fragment at click time, not at construction.
 */
package app.fenvafen.ui;

import android.content.DialogInterface;

import app.core.SessionCache;
import app.coupons.CouponPresenterContract;

import com.google.gson.Gson;
import com.ixravel.base.BaseActivity;
import com.ixravel.fenvafen.views.FenvaFenFragment;
import com.ixravel.solosdk.api.models.objects.Campaign;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignDialogConfirmListener implements DialogInterface.OnClickListener {

    public final BaseActivity activity;

    public final FenvaFenFragment fragment;

    public final Campaign campaign;

    
    public CampaignDialogConfirmListener(BaseActivity newCase, FenvaFenFragment fenvaFenFragment, Campaign campaign2) {
        super();
        this.activity = newCase;
        this.fragment = fenvaFenFragment;
        this.campaign = campaign2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BaseActivity activity = this.activity;
        FenvaFenFragment fragment = this.fragment;
        Campaign campaign = this.campaign;
        // A null fragment or campaign throws NullPointerException here; the activity is not
        // checked.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(campaign, "$campaign");
        dialogInterface.dismiss();
        SessionCache.getInstance().setCoupon(null);
        SessionCache.getInstance().setCouponCode(null);
        SessionCache.getInstance().setCouponId(null);
        activity.showLoadingDialog();
        CouponPresenterContract presenter = fragment.fenvaFenPresenter;
        // An unset presenter throws UninitializedPropertyAccessException, so the throw after it is
        // never reached.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fenvaFenPresenter");
            throw null;
        }
        // Gson serialises the campaign into a JSON string, and that string is handed over before
        // applyCampaign is called.
        presenter.setCampaign(new Gson().toJson(campaign));
        CouponPresenterContract currentPresenter = fragment.fenvaFenPresenter;
        if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fenvaFenPresenter");
            throw null;
        }
        currentPresenter.applyCampaign();
    }
}
