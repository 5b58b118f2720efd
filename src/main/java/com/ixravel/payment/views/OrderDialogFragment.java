/*
 * Shows a full-screen, transparent confirmation dialog whose label reads a scheduled-order or
 * placed-order message, then closes itself about 2.25 seconds after its view is created. The
 * scheduled flag picks the message; the constructor sets it, and it is saved to and restored from
 * the state bundle under the key "scheduled". A back press goes to the empty onDismiss override,
 * so back does not close the dialog; the delayed dismiss() does.
 */
package com.ixravel.payment.views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bakkar.android.R;

import app.core.SessionCache;

import org.jetbrains.annotations.NotNull;

import ui.BaseDialogFragment;

public class OrderDialogFragment extends BaseDialogFragment {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.proper_label)
    public AppCompatTextView properLabel;

    @BindView(R.id.animation_view)
    public LottieAnimationView animationView;
    /**
     * A fragment recreated by the system uses the no-argument constructor, so this flag then comes
     * only from the saved bundle.
     */
    public boolean scheduled;

    public OrderDialogFragment() {
    }

    public OrderDialogFragment(boolean scheduled) {
        this.scheduled = scheduled;
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Window layout is applied in onStart, once the dialog exists, so it fills the screen
            // with no framed background.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TypedValue typedValue = new TypedValue();
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // typedValue is never filled, so its data is 0 and the status bar is set to color 0,
            // which is fully transparent.
            dialog.getWindow().setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) scheduled = savedInstanceState.getBoolean("scheduled");
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("scheduled", scheduled);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Return a Dialog instance
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // onDismiss is overridden to do nothing, so the back press leaves the dialog open.
                onDismiss(getDialog());
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        final View dialog = inflater.inflate(R.layout.fragment_dialog_set, container, false);
        // Binds properLabel and animationView to the inflated layout; onViewCreated relies on this
        // before it sets the label.
        ButterKnife.bind(this, dialog);

        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each key falls back to its English default when no translation exists, and the result is
        // upper-cased.
        if (scheduled)
            properLabel.setText(SessionCache.getInstance().translateWithDefault("order_scheduled", "ORDER SCHEDULED").toUpperCase());
        else
            properLabel.setText(SessionCache.getInstance().translateWithDefault("order_placed", "ORDER PLACED").toUpperCase());

        try {

            final Handler handler = new Handler();

            // Any exception from dismiss() when the delay ends is caught and dropped.
            handler.postDelayed(() -> {
                try {
                    dismiss();
                } catch (Exception ignored) {

                }
            }, 2250);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
