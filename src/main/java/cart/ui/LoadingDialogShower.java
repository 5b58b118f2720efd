/*
 * Function that casts its single argument to the base activity and shows that activity's loading
 * dialog; a null argument fails the parameter check.
 */
package cart.ui;

import kotlin.jvm.internal.Intrinsics;

import com.ixravel.base.BaseActivity;

public final class LoadingDialogShower extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public LoadingDialogShower() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        ((BaseActivity) obj).showLoadingDialog();
        return kotlin.Unit.INSTANCE;
    }
}
