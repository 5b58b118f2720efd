/*
 * Function1 that shows the loading dialog of the BaseActivity it is given and returns Unit;
 * DialogClickListener runs it before marking a customer arrived.
 */
package app.order.ui2;

import com.ixravel.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingDialogAction
extends Lambda
implements Function1 {
    public LoadingDialogAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        // Null throws here, and a non-BaseActivity argument fails the cast.
        Intrinsics.checkNotNullParameter(object, "it");
        ((BaseActivity)object).showLoadingDialog();
        return Unit.INSTANCE;
    }
}
