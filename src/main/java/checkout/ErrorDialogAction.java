/*
 * One-argument Kotlin function that takes a BaseActivity, dismisses its dialogs and shows an alert
 * with an empty title and the stored message.
 */
package checkout;

import com.ixravel.base.BaseActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ErrorDialogAction  extends Lambda implements Function1 {
    public final String message;

    public ErrorDialogAction(String message) {
        super(1);
        this.message = message;
    }

    @Override
    public final Object invoke(Object it) {
        // Any argument that is not a BaseActivity throws ClassCastException here.
        BaseActivity activity = (BaseActivity) it;
        activity.dismissDialogs();
        activity.showAlertDialog("", message);

        return Unit.INSTANCE;
    }
}
