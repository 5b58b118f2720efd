package cart.ui;

import com.ixravel.base.BaseActivity;

public final class LoadingDialogShower extends wn.m_2 implements vn.l_2 {
    public LoadingDialogShower() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ta.e.p(obj, "it");
        ((BaseActivity) obj).showLoadingDialog();
        return jn.y_2.a;
    }
}
