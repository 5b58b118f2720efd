/*
 * A one-argument Kotlin function object that ignores its argument, calls
 * ElvetroFragment.goToNextStep on the fragment given at construction, and returns Unit.
 */
package app.elvetro;

import com.ixravel.elvetro.ElvetroFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainActivityCallback extends Lambda implements Function1 {
    public final ElvetroFragment fragment;

    @Override
    public final Object invoke(Object it) {
        ElvetroFragment.goToNextStep(this.fragment);
        return Unit.INSTANCE;
    }

    public MainActivityCallback(ElvetroFragment elvetroFragment) {
        // super(1) sets the lambda's arity to one, matching Function1.
        super(1);
        this.fragment = elvetroFragment;
    }
}
