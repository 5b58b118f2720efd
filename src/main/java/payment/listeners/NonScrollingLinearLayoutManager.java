/*
 * A linear layout manager that refuses vertical scrolling, so a RecyclerView using it never
 * scrolls vertically by itself.
 */
package payment.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NonScrollingLinearLayoutManager
extends LinearLayoutManager {
    public NonScrollingLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
