/*
 * Yes/No dialog with translated texts, warning that the bag is emptied on switching. Both answers
 * go to the parent fragment cast to OnDialogAction. The dialog must therefore be shown as a child
 * of a fragment implementing that interface; otherwise requireParentFragment or the cast throws on
 * tap.
 */
package com.ixravel.country;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bakkar.android.R;

import app.core.SessionCache;
import ui.BaseDialogFragment;

public final class ConfirmConceptSelectionDialog extends BaseDialogFragment {
    @NonNull
    public static final Companion Companion = new Companion();

    public interface OnDialogAction {
        void onYes();

        void onBack();
    }

    public static final class Companion {
        private Companion() {
        }

        @NonNull
        public ConfirmConceptSelectionDialog newInstance() {
            return new ConfirmConceptSelectionDialog();
        }
    }

    /**
     * Dismisses before notifying the parent, so the dialog is already closing when onYes runs.
     */
    public static void onYesClick(ConfirmConceptSelectionDialog dialog, View view) {
        dialog.dismiss();
        ((OnDialogAction) dialog.requireParentFragment()).onYes();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm_concept_selection, container, false);
        SessionCache cache = SessionCache.getInstance();
        ((TextView) view.findViewById(R.id.message)).setText(cache.translateWithDefault("change_country_message",
                "Your bag will be emptied when you switch. Do you want to continue?"));
        TextView yes = view.findViewById(R.id.yes);
        yes.setText(cache.translateWithDefault("yes", "Yes"));
        yes.setOnClickListener(v -> onYesClick(this, v));
        TextView no = view.findViewById(R.id.no);
        no.setText(cache.translateWithDefault("no", "No"));
        // No only calls the parent's onBack; unlike Yes, it does not dismiss the dialog here.
        no.setOnClickListener(v -> ((OnDialogAction) requireParentFragment()).onBack());
        return view;
    }
}
