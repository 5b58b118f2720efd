/*
 * Writes the navigation activity's current navigation value, boxed as an Integer, into a shared
 * object reference for the caller to read afterwards; the argument must be a NavigationActivity or
 * the cast fails.
 */
package cart.ui;

import kotlin.jvm.internal.Intrinsics;

import com.ixravel.main.NavigationActivity;

public final class NavigationActiveNavCapture extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public NavigationActiveNavCapture(kotlin.jvm.internal.Ref.ObjectRef objectRef) {
        super(1);
        this.result = objectRef;
    }

    public final kotlin.jvm.internal.Ref.ObjectRef result;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        this.result.element = Integer.valueOf(((NavigationActivity) obj).currentNavigation);
        return kotlin.Unit.INSTANCE;
    }
}
