/*
 * Full-screen dialog that tells the customer how many loyalty points the current order will earn.
 * onCreateView inflates the layout and binds close and tvPoints. onViewCreated then fills tvPoints
 * from SessionCache and wires the close button. onStart, which runs after both, sizes the dialog
 * window and allows dismissal by an outside touch.
 */
package com.ixravel.loyalty;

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

import androidx.annotation.NonNull;
import androidx.activity.result.d_2;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.DialogFragment;

import app.core.SessionCache;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EarnablePointsDialog extends DialogFragment {

    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.close)
    public AppCompatImageButton close;
    @BindView(R.id.tvPoints)
    public TextView tvPoints;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is shown as an embedded view rather than as a
        // dialog, so the window setup runs only for a real dialog.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            androidx.recyclerview.widget.m_2.e(dialog, width, height).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            // The TypedValue is never resolved, so its data field keeps the int default 0, which
            // as an ARGB colour is fully transparent.
            TypedValue typedValue = new TypedValue();
            Window window = d_2.c(dialog, 0x80000000);
            window.setStatusBarColor(typedValue.data);
            // allow dismissing by touching outside
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    // INFLATE DIALOG VIEW
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // INFLATE VIEW AND BIND WITH BUTTERKNIFE
        View view = inflater.inflate(R.layout.fragment_dialog_earnable_points, container, false);
        // Binding must happen here, before onViewCreated reads tvPoints and close; until then both
        // fields are null.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    // AFTER VIEWS CREATED
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int total = SessionCache.getInstance().getLoyaltyPointsEarnable("");
        String text = SessionCache.getInstance().translateWithDefault("earn_points_for_complete_order","You will earn (x) points once your order is completed.");
        // Every "(x)" in the translated or default template becomes the total, e.g. a total of 120
        // gives "You will earn 120 points once your order is completed."
        text = text.replace("(x)",String.valueOf(total));
        tvPoints.setText(text);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EarnablePointsDialog.this.getDialog().dismiss();
            }
        });

    }
}
