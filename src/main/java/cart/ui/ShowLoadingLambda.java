/*
 * Shows the loading dialog on the activity it is invoked with, which must be a BaseActivity, and
 * returns Unit.
 */
package cart.ui;

import com.ixravel.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingLambda extends Lambda implements Function1 {
    public ShowLoadingLambda() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((BaseActivity) obj).showLoadingDialog();
        return Unit.INSTANCE;
    }
}
