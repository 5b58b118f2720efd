/*
 * Shows a confirmation asking whether to delete a card, with translated title, description and
 * button labels. It holds no card state. Delete calls listener.onDelete, while cancel, the close
 * icon and dialog cancellation call listener.onClose, leaving the listener to decide what each
 * means.
 */
package app.payment.dialogs;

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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.bakkar.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.core.SessionCache;

public class DeleteCardDialogFragment extends DialogFragment {


    /**
     * Must be set before any button is clicked, because the click lambdas read it without a null
     * check.
     */
    public DeleteCardListener listener;

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle bundle) {
        Dialog dialog = getDialog();
        // Requested before the layout is added to the dialog, as window features require.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_delete_card_alert, container, false);

        TextView title = rootView.findViewById(R.id.title);
        TextView desc = rootView.findViewById(R.id.label_desc);
        TextView delete = rootView.findViewById(R.id.delete);
        TextView cancel = rootView.findViewById(R.id.cancel);
        AppCompatImageView closeButton = rootView.findViewById(R.id.closeButton);

        closeButton.setOnClickListener(v -> listener.onClose());
        delete.setOnClickListener(v -> listener.onDelete());
        cancel.setOnClickListener(v -> listener.onClose());

        title.setText(SessionCache.getInstance().translateWithDefault("delete_this_card", "Delete this card?"));
        // toUpperCase() with no argument follows the device's default locale, so the translated
        // label is upper-cased by that locale's rules.
        delete.setText(SessionCache.getInstance().translateWithDefault("delete", "DELETE").toUpperCase());
        cancel.setText(SessionCache.getInstance().translateWithDefault("cancel", "CANCEL").toUpperCase());
        desc.setText(SessionCache.getInstance().translateWithDefault("delete_card_desc", "Are you sure you want to delete this card? This cannot be undone."));


        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            androidx.recyclerview.widget.m_2.e(dialog, width, height).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            TypedValue typedValue = new TypedValue();
            androidx.activity.result.d_2.c(dialog, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS).setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(@NotNull DialogInterface dialog) {
        // Guarded so a cancel before a listener is attached does nothing.
        if (listener != null) {
            listener.onClose();
        }
    }


    /**
     * DeleteCardCallback implements this, closing the confirmation in onClose and running the
     * delete request in onDelete.
     */
    public interface DeleteCardListener {
        void onDelete();

        void onClose();
    }
}
