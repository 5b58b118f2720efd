/*
 * A Kotlin one-argument function that, given a BaseActivity, shows an untitled alert telling the
 * user they cannot claim the promotion, using the translated text or its English default.
 */
package checkout;

import com.ixravel.base.BaseActivity;
import com.ixravel.promotions.PromotionFragment;

import app.core.SessionCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PromotionDialogAction extends Lambda implements Function1 {
    public final PromotionFragment fragment;

    public PromotionDialogAction(PromotionFragment fragment) {
        // The argument 1 declares the arity of this Lambda, matching Function1.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((BaseActivity) obj).showAlertDialog("", SessionCache.getInstance().translateWithDefault("you_are_not_eligible_to_claim_the_promotion", "You are not eligible to claim the promotion."));
        return Unit.INSTANCE;
    }
}
