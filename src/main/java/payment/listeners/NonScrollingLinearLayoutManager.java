package payment.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NonScrollingLinearLayoutManager
extends LinearLayoutManager {
    public NonScrollingLinearLayoutManager(Context context) {
        super(1);
    }

    @Override
    public final boolean g() {
        return false;
    }
}
