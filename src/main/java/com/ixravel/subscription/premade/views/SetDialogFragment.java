/*
 * Shows a full-screen, transparent-backed dialog whose label reads "time set", "address set" or
 * otherwise "branch set", then dismisses itself 2250 ms after its view is created. The two flags
 * come from the constructor on first creation and from the saved-state bundle after recreation, so
 * the same label comes back. Back presses go to an empty onDismiss, so the timed dismissal is what
 * closes the dialog within this class.
 */
package com.ixravel.subscription.premade.views;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.core.SessionCache;

import com.airbnb.lottie.LottieAnimationView;
import com.bakkar.android.R;

import org.jetbrains.annotations.NotNull;

import ui.BaseDialogFragment;

public class SetDialogFragment extends BaseDialogFragment {

    public static final int DEFAULT_CODE = 0;
    @BindView(R.id.animation_view)
    public LottieAnimationView animationView;
    @BindView(R.id.proper_label)
    public AppCompatTextView properLabel;

    /**
     * Checked before addressSet in onViewCreated, so with both true the label is "TIME SET"; with
     * both false it falls to "BRANCH SET".
     */
    public boolean timeSet;
    public boolean addressSet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the framework builds the fragment with the no-argument constructor, so the
        // flags must be restored here from the keys written in onSaveInstanceState.
        if (savedInstanceState != null) {
            timeSet = savedInstanceState.getBoolean("timeSet");
            addressSet = savedInstanceState.getBoolean("addressSet");
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("timeSet", timeSet);
        outState.putBoolean("addressSet", addressSet);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Overriding onBackPressed drops the default cancel, so the back key does not close the
        // dialog.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                onDismiss(getDialog());
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_set, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Set in onStart, once the dialog window exists, so the window fills the screen
            // instead of wrapping its content.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TypedValue typedValue = new TypedValue();
            // This flag is needed for setStatusBarColor to take effect; the fresh TypedValue is
            // never filled, so its data is 0.
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(typedValue.data);
        }
    }

    public SetDialogFragment() {
    }

    public SetDialogFragment(boolean timeSet, boolean addressSet) {
        this.timeSet = timeSet;
        this.addressSet = addressSet;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (timeSet) {
        // The fallback text is used when no translation is found, and the result is upper-cased
        // either way.
        properLabel.setText(SessionCache.getInstance().translateWithDefault("time_set", "TIME SET").toUpperCase());
        }
        else if (addressSet) {
        properLabel.setText(SessionCache.getInstance().translateWithDefault("address_set", "ADDRESS SET").toUpperCase());
        }
        else {
        properLabel.setText(SessionCache.getInstance().translateWithDefault("branch_set", "BRANCH SET").toUpperCase());
        }

        try {
            // a recreated screen holds a new instance: this one is no longer added; a stopped one has saved its state
            new Handler().postDelayed(() -> {
                if (isAdded()) dismissAllowingStateLoss();
            }, 2250L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Back presses and dismiss callbacks are ignored.
    }
}
