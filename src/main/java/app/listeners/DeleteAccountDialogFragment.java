/*
 * Confirmation dialog for deleting the account. onCreateView inflates the layout, fills the title,
 * the description and both buttons with translated text, and wires the buttons. onStart stretches
 * the window to full width over a transparent background. The caller assigns the public listener
 * before showing the dialog. The delete button dismisses and then calls onDelete, while the cancel
 * button, a back press or outside tap, and any dismissal reach cancel() when a listener is set.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.core.SessionCache;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DeleteAccountDialogFragment extends DialogFragment {
    /**
     * Assigned by the caller before show(). The cancel paths check it for null, but the delete
     * button requires it to be set.
     */
    public DeleteAccountListener listener;

    public DeleteAccountDialogFragment() {
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog() returns null when the fragment is not shown as a dialog, and then the window
        // styling is skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window takes full width and content height. The transparent background lets the
            // card layout draw its own shape, and adjust-pan keeps the window size fixed when the
            // keyboard opens.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            Window window = dialog.getWindow();
            TypedValue typedValue = new TypedValue();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(typedValue.data);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog gets its content view, so it is
        // done before inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_delete_account, container, false);

        MaterialButton deleteCardButton = view.findViewById(R.id.delete);
        MaterialButton cancelButton = view.findViewById(R.id.cancel);
        MaterialCardView rootLayout = view.findViewById(R.id.card);
        TextView descLabel= view.findViewById(R.id.label_desc);

        TextView titleLabel = view.findViewById(org.koin.android.R.id.title);
        // Each label uses the session translation for its key, or the English literal when there
        // is none. The button captions are upper-cased after translation.
        titleLabel.setText(SessionCache.getInstance().translateWithDefault("delete_account_ask", "Delete account?"));
        descLabel.setText(SessionCache.getInstance().translateWithDefault("delete_account_cannot_undone", "Are you sure you want to delete your account? This cannot be undone."));
        deleteCardButton.setText(SessionCache.getInstance().translateWithDefault("delete", "DELETE").toUpperCase());
        cancelButton.setText(SessionCache.getInstance().translateWithDefault("cancel", "CANCEL").toUpperCase());



        deleteCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, then hands off to the listener, which the caller uses to start the
                // delete request.
                dismiss();
                listener.onDelete();

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.cancel();
                }

            }
        });

        return view;
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }



    @Override
    public final void onCancel(@NotNull DialogInterface dialog) {
        if (listener != null) {
            listener.cancel();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Runs on every close, including those started by either button, so a set listener's
        // cancel() is reached here too.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.cancel();
        }
    }

    public interface DeleteAccountListener {
        void onDelete();

        void cancel();
    }
}
