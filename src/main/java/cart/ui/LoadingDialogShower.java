package cart.ui;

import kotlin.jvm.internal.Intrinsics;

import com.ixravel.base.BaseActivity;

public final class LoadingDialogShower extends wn.m_2 implements vn.l_2 {
    public LoadingDialogShower() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        ((BaseActivity) obj).showLoadingDialog();
        return jn.y_2.a;
    }
}
