/*
 * Applies the cart-tab toolbar setup to the navigation activity, which is passed as the single
 * argument. When the current navigation is the cart, it hides the toolbar's cart entry, shows the
 * schedule area only if advance orders are allowed, and makes the schedule icon open the
 * fragment's schedule panel. When no schedule time is chosen yet, advance orders are allowed and
 * the schedule area is visible, it shows the order bubble and posts a follow-up task on it for
 * three seconds later. Errors inside the two try blocks are printed and swallowed.
 */
package cart.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.SessionCache;
import app.ui.util.ViewVisibilityKt;
import app.viewbinding.ContainerBinding;

import com.bakkar.android.R;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.main.NavigationActivity;

public final class NavigationCartNavSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public NavigationCartNavSetup(CartFragment cartFragment) {
        super(1);
        this.cartFragment = cartFragment;
    }

    public final CartFragment cartFragment;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        NavigationActivity navigationActivity = (NavigationActivity) obj;
        // The listener is built up front and attached below only when the cart tab is current.
        NavCartOpenClickListener navCartOpenClickListener = new NavCartOpenClickListener(this.cartFragment);
        if (navigationActivity.currentNavigation == R.id.nav_cart) {
            try {
                ContainerBinding binding = navigationActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = binding.mainToolbar.cart;
                // Throws with the expression name if the cart view is null, before hide runs.
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.mainToolbar.cart");
                ViewVisibilityKt.hide(constraintLayout);
                ContainerBinding binding2 = navigationActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is VISIBLE and 8 is GONE, so when advance orders are disabled the schedule
                // area takes no layout space.
                binding2.mainToolbar.scheduleLayout.setVisibility(SessionCache.getInstance().getConfig().getAllowAdvanceOrder() ? 0 : 8);
                ContainerBinding binding3 = navigationActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.mainToolbar.scheduleIcon.setOnClickListener(navCartOpenClickListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // All three conditions are checked again here, and the visibility read below sees whatever
        // the first block set, so the bubble shows only after that block reached the schedule
        // area.
        if (this.cartFragment.scheduleTime == null && SessionCache.getInstance().getConfig().getAllowAdvanceOrder() && navigationActivity.currentNavigation == R.id.nav_cart) {
            ContainerBinding binding = navigationActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (binding.mainToolbar.scheduleLayout.getVisibility() == 0) {
                try {
                    ContainerBinding binding2 = navigationActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout2 = binding2.bubbleOrderLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.bubbleOrderLayout");
                    ViewVisibilityKt.show(constraintLayout2);
                    ContainerBinding binding3 = navigationActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Posts the follow-up on the bubble view 3000 ms from now, so it runs on the
                    // UI thread.
                    binding3.bubbleOrderLayout.postDelayed(new androidx.activity.k_2(navigationActivity, 15), 3000L);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
