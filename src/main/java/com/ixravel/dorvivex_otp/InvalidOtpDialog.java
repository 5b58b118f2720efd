/*
 * Shows an error message in a DialogFragment with a translated ERROR title and an OKAY button. The
 * caller sets message and the optional listener before showing it. The close icon and OKAY both
 * call dismiss. onDismiss and onCancel both tell the listener, so the caller learns how the dialog
 * closed. onStart resizes the window and sets it to pan when the soft keyboard opens.
 */
package com.ixravel.dorvivex_otp;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.d_2;
import androidx.fragment.app.DialogFragment;

import com.bakkar.android.R;

import app.core.SessionCache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InvalidOtpDialog extends DialogFragment {

    /**
     * Read in onCreateView, so it must be set before the dialog's view is created.
     */
    public String message;

    /**
     * May be null; each use checks it first.
     */
    public InvalidOtpDialogListener listener;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // These are the values of ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT: full
            // width, height fitted to the content.
            int width = -1;
            int height = -2;
            androidx.recyclerview.widget.m_2.e(dialog, width, height).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // SOFT_INPUT_ADJUST_PAN shifts the window instead of resizing it when the keyboard
            // appears.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            TypedValue typedValue = new TypedValue();
            d_2.c(dialog, Integer.MIN_VALUE).setStatusBarColor(typedValue.data);
        }
    }

    public interface InvalidOtpDialogListener {
        void dismissed();
    }

    @Override
    public void onCancel(@NotNull DialogInterface dialog) {
        if (listener != null) {
            listener.dismissed();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before the content is inflated and attached.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_invalid_otp, container, false);

        TextView okay = view.findViewById(R.id.okay);
        TextView lbl_desc = view.findViewById(R.id.label_desc);
        // The title id comes from the org.koin.android R class.
        TextView title = view.findViewById(org.koin.android.R.id.title);

        ImageView close = view.findViewById(R.id.ic_close_dialog);

        lbl_desc.setText(message);
        title.setText(SessionCache.getInstance().translateWithDefault("error_caps", "ERROR"));
        // The translated label is upper-cased after lookup, so a lower-case translation still
        // shows in capitals.
        okay.setText(SessionCache.getInstance().translateWithDefault("okay_caps", "OKAY").toUpperCase());

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first, then the listener is told.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.dismissed();
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
