/*
 * Function that casts its argument to BaseActivity and calls dismissDialogs on it, then returns
 * Unit.
 */
package app.order.ui;

import com.ixravel.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogsAction extends Lambda implements Function1 {
    public DismissDialogsAction() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        ((BaseActivity) it).dismissDialogs();
        return Unit.INSTANCE;
    }
}
