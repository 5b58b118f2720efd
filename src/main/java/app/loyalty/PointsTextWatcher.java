/*
 * Debounces edits to the points field. Each completed edit cancels the dialog's pending check and
 * posts a fresh PointsInputUpdater 500 ms later on the dialog's handler. The dialog's
 * pendingRunnable field holds the queued check, which lets later edits or the updater cancel it.
 */
package app.loyalty;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixravel.loyalty.RedeemLoyaltyDialog;
import com.ixravel.solosdk.api.models.objects.Loyalty;

import org.jetbrains.annotations.NotNull;

/**
 * Restarts a 500 ms delayed points check on every edit.
 */
public final class PointsTextWatcher implements TextWatcher {


    public final RedeemLoyaltyDialog fragment;

    public PointsTextWatcher(RedeemLoyaltyDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(@NotNull CharSequence charSequence, int i, int i1, int i2) {
        // No-op
    }

    @Override
    public final void onTextChanged(@NotNull CharSequence charSequence, int i, int i1, int i2) {
        // Cancels as soon as an edit starts, so an older check cannot run against half-changed
        // text.
        if (fragment.pendingRunnable != null) {
            fragment.handler.removeCallbacks(fragment.pendingRunnable);
        }
    }

    @Override
    public final void afterTextChanged(@NotNull Editable editable) {
        if (fragment.pendingRunnable != null) {
            fragment.handler.removeCallbacks(fragment.pendingRunnable);
        }
        Loyalty loyalty = fragment.loyalty;
        // The watcher passes itself so the updater can detach it while rewriting the text.
        fragment.pendingRunnable = new PointsInputUpdater(fragment, editable, loyalty, this);
        fragment.handler.postDelayed(fragment.pendingRunnable, 500L);
    }
}
