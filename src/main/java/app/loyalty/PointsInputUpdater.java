/*
 * Runs on the dialog's handler once typing pauses and checks the typed points against two
 * balances: the passed loyalty object's and the session store's. It hides the error, detaches the
 * watcher, and rewrites the field in Western digits with the caret at the end. It then shows an
 * error and disables apply for zero, negative or excess points, or enables apply otherwise. The
 * watcher is reattached in a finally block, and any exception is printed and swallowed.
 */
package app.loyalty;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.ixravel.loyalty.RedeemLoyaltyDialog;
import com.ixravel.solosdk.api.models.objects.Loyalty;

import app.core.SessionCache;
import app.core.SessionStore;
import app.core.StringUtils2;

/**
 * Validates the entered points against the available balances once typing has paused.
 */
public final class PointsInputUpdater implements Runnable {
    public final Editable editable;
    /**
     * Detached and reattached around the setText call below, and passed in by the watcher itself.
     */
    public final TextWatcher textWatcher;
    public final RedeemLoyaltyDialog fragment;
    public final Loyalty loyalty;

    public PointsInputUpdater(RedeemLoyaltyDialog fragment, Editable editable, Loyalty loyalty, TextWatcher textWatcher) {
        this.fragment = fragment;
        this.editable = editable;
        this.loyalty = loyalty;
        this.textWatcher = textWatcher;
    }

    @Override
    public final void run() {
        // A check posted before the dialog was dismissed or hidden does nothing.
        if (fragment.getDialog() == null || !fragment.getDialog().isShowing()) {
            return;
        }
        try {
            // Empty text or a null loyalty object only disables the apply button, with no error
            // shown.
            if (editable.toString().length() > 0 && loyalty != null) {
                ((AppCompatTextView) fragment.getBinding().pointsError).setVisibility(View.GONE);
                // Detach the watcher so rewriting the text below does not trigger another check.
                ((TextInputEditText) fragment.getBinding().pointsInSar).removeTextChangedListener(textWatcher);

                try {
                    // Digits are converted before parsing; a non-numeric entry throws here, the
                    // finally still reattaches the watcher, and the outer catch leaves the error
                    // hidden and the button unchanged.
                    double points = Double.parseDouble(StringUtils2.toEnglish(editable.toString()));
                    double totalWalletPoints = loyalty.getAttributes().getCurrentBalance();
                    double totalLoyaltyPoints = SessionStore.getInstance().getLoyalty().getAttributes().getCurrentBalance();
                    double conversionRate = Double.parseDouble(SessionStore.getInstance().getLoyalty().getAttributes().getPointConversion());

                    ((TextInputEditText) fragment.getBinding().pointsInSar).setText(StringUtils2.toWesternDigits(String.valueOf(((TextInputEditText) fragment.getBinding().pointsInSar).getText())));
                    ((TextInputEditText) fragment.getBinding().pointsInSar).setSelection(String.valueOf(((TextInputEditText) fragment.getBinding().pointsInSar).getText()).length());

                    // For example, an entry of 0 or -5 shows the zero-points message.
                    if (points <= 0) {
                        ((AppCompatTextView) fragment.getBinding().pointsError).setVisibility(View.VISIBLE);
                        ((AppCompatTextView) fragment.getBinding().pointsError).setText(SessionCache.getInstance().translateWithDefault("zero_points_message", "You have entered 0 points please enter the points to be used"));
                        fragment.disableApplyButton();
                    }
                    else if(points > totalWalletPoints || points > totalLoyaltyPoints) {
                        ((AppCompatTextView) fragment.getBinding().pointsError).setVisibility(View.VISIBLE);
                        ((AppCompatTextView) fragment.getBinding().pointsError).setText(SessionCache.getInstance().translateWithDefault("you_have_insufficient_points", "You have insufficient points"));
                        fragment.disableApplyButton();
                    }
                    else {
                        fragment.enableApplyButton();
                    }
                } finally {
                    ((TextInputEditText) fragment.getBinding().pointsInSar).addTextChangedListener(textWatcher);
                }
            }
            else {
                fragment.disableApplyButton();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Drops any queued post of the current pending runnable so this check does not run a
        // second time.
        if (fragment.pendingRunnable != null) {
            fragment.handler.removeCallbacks(fragment.pendingRunnable);
        }

    }
}
