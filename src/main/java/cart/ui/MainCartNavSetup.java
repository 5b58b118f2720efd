/*
 * Configures the main activity's toolbar for the cart tab, taking the activity as its single
 * argument. When the current navigation id is the cart, it hides the cart entry, shows the
 * schedule area only if advance orders are allowed, and wires the schedule icon to open the
 * fragment's schedule panel. If the cart has no schedule time yet and the schedule area is
 * visible, it shows the overlay and posts a task to run three seconds later. Failures inside
 * either try block are caught and logged.
 */
package cart.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.SessionCache;
import app.viewbinding.MainBinding;
import app.viewbinding.ToolbarLayoutBinding;

import com.bakkar.android.R;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.main.MainActivity;

public final class MainCartNavSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public MainCartNavSetup(CartFragment cartFragment) {
        super(1);
        this.cartFragment = cartFragment;
    }

    public final CartFragment cartFragment;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        MainActivity mainActivity = (MainActivity) obj;
        CartOpenClickListener cartOpenClickListener = new CartOpenClickListener(this.cartFragment);
        // The listener is built on every call but is attached only when the cart tab is current.
        if (mainActivity.currentNavId == R.id.nav_cart) {
            try {
                MainBinding binding = mainActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = ((ToolbarLayoutBinding) binding.toolbar).cartLayout;
                view.setVisibility(View.GONE);
                // The statement after this check sets the schedule area to visible (0) or gone (8)
                // from the advance-order config flag, which is read fresh on each call.
                MainBinding binding2 = mainActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ToolbarLayoutBinding) binding2.toolbar).scheduleLayout
                        .setVisibility(SessionCache.getInstance().getConfig().getAllowAdvanceOrder() ? 0 : 8);
                MainBinding binding3 = mainActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ToolbarLayoutBinding) binding3.toolbar).scheduleIcon.setOnClickListener(cartOpenClickListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The overlay hint needs no chosen schedule time, advance orders allowed, and the cart tab
        // current; the visibility check below reads whatever state the first block left.
        if (this.cartFragment.scheduleTime == null && SessionCache.getInstance().getConfig().getAllowAdvanceOrder() && mainActivity.currentNavId == R.id.nav_cart) {
            MainBinding binding = mainActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (((ToolbarLayoutBinding) binding.toolbar).scheduleLayout.getVisibility() == 0) {
                try {
                    MainBinding binding2 = mainActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) binding2.overlayLayout).setVisibility(View.VISIBLE);
                    // The delayed task hides the overlay after 3000 ms and reads the activity's
                    // binding when it runs, not now.
                    MainBinding binding3 = mainActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) binding3.overlayLayout).postDelayed(() -> mainActivity.binding.overlayLayout.setVisibility(View.GONE), 3000L);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
