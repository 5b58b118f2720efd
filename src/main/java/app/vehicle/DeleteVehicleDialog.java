/*
 * Dialog fragment that asks the user to confirm deleting a vehicle. onCreateView inflates
 * dialog_delete_car, fills its texts from translations with English fallbacks and wires the
 * buttons to the caller's Listener. The delete button calls confirm, while the cancel button,
 * cancelling the dialog and dismissing it all call onClose. onStart then widens the window to full
 * width with a transparent background and pan mode for the soft keyboard.
 */
package app.vehicle;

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

import androidx.activity.result.d_2;
import androidx.fragment.app.DialogFragment;

import app.core.SessionCache;

import com.bakkar.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DeleteVehicleDialog extends DialogFragment {

    /**
     * Assigned by the caller after creation; it is read only when an event happens, so it must be
     * set before the user can tap.
     */
    public Listener listener;


    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window fills the screen width, and its height follows the content.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            androidx.recyclerview.widget.m_2.e(dialog, width, height).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Pan mode shifts the window instead of resizing it when the keyboard opens.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            TypedValue v = new TypedValue();
            d_2.c(dialog, Integer.MIN_VALUE).setStatusBarColor(v.data);
        }
    }

    @Override
    public final void onCancel(@NotNull DialogInterface dialog) {
        // Cancelling is followed by dismissal, so a cancelled dialog reaches onClose here and
        // again in onDismiss.
        if (listener != null) {
            listener.onClose();
        }
    }


    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar must be removed before content is attached, and DialogFragment attaches
        // the returned view only after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_delete_car, container, false);
        TextView mDelete = v.findViewById(R.id.delete);
        TextView mCancel = v.findViewById(R.id.cancel);
        TextView labelDesc = v.findViewById(R.id.label_desc);
        TextView title = v.findViewById(org.koin.android.R.id.title);

        labelDesc.setText(SessionCache.getInstance().translateWithDefault("delete_vehicle_message", "Are you sure you want to delete this vehicle? We won\u2019t be able to undo this action."));
        title.setText(SessionCache.getInstance().translateWithDefault("delete_this_vehicle", "Delete this vehicle?"));
        // The translated labels are upper-cased with the default locale, so a translation of
        // "delete" is shown as "DELETE".
        mDelete.setText(SessionCache.getInstance().translateWithDefault("delete", "DELETE").toUpperCase());
        mCancel.setText(SessionCache.getInstance().translateWithDefault("cancel", "CANCEL").toUpperCase());

        // Unlike onCancel and onDismiss, these handlers read listener without a null check, so it
        // must be set before either button is tapped.
        mDelete.setOnClickListener(button -> listener.confirm());
        mCancel.setOnClickListener(button -> listener.onClose());
        return v;
    }


    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The base class finishes dismissing before the listener is told.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onClose();
        }
    }

    /**
     * The host's callbacks: confirm comes only from the delete button, and onClose from the cancel
     * button, cancellation or dismissal.
     */
    public interface Listener {
        void onClose();

        void confirm();
    }

}
