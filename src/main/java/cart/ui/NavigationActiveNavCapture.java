package cart.ui;

import kotlin.jvm.internal.Intrinsics;

import com.ixravel.main.NavigationActivity;

public final class NavigationActiveNavCapture extends wn.m_2 implements vn.l_2 {
    public NavigationActiveNavCapture(wn.y_2 objectRef) {
        super(1);
        this.result = objectRef;
    }

    public final wn.y_2 result;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        this.result.q = Integer.valueOf(((NavigationActivity) obj).currentNavigation);
        return jn.y_2.a;
    }
}
