/*
 * Shows a full-screen dialog with a translated "Account deleted" label and a Lottie animation
 * view, then posts a delayed task built from this fragment. onCreateView inflates
 * fragment_dialog_set and binds the two views. onViewCreated sets the label and schedules the task
 * 2250 ms later, and onStart stretches the window to match its parent with a transparent
 * background. Back presses inside the dialog go to this fragment's onDismiss, whose body is empty.
 */
package com.ixravel.account.views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.d_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.w0_2;
import androidx.recyclerview.widget.m_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bakkar.android.R;

import app.core.SessionCache;

import org.jetbrains.annotations.NotNull;

import ui.BaseDialogFragment;

public class AccountDialogFragment extends BaseDialogFragment {

    @BindView(R.id.proper_label)
    public AppCompatTextView properLabel;

    @BindView(R.id.animation_view)
    public LottieAnimationView animationView;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        properLabel.setText(SessionCache.getInstance().translateWithDefault("account_deleted", "Account deleted"));

        try {
            // new Handler() uses the current thread's Looper and throws when there is none; the
            // catch prints the error and the delayed task is not scheduled.
            new Handler().postDelayed(new w0_2(this, 12), 2250);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NotNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Anonymous Dialog using the fragment's theme; its only change is routing back presses to
        // onDismiss.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public final void onBackPressed() {
                onDismiss(getDialog());
            }
        };
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_set, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {

    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can return null, for example when the fragment is not shown as a dialog, so
        // window setup runs only when a dialog exists.
        if (dialog != null) {
            Window window = m_2.e(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // Colour 0 is fully transparent, so only the inflated layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));

            // This TypedValue is never filled, so its data is 0 and the status bar colour set
            // below is fully transparent.
            TypedValue typedValue = new TypedValue();
            Window w = d_2.c(dialog, Integer.MIN_VALUE);
            w.setStatusBarColor(typedValue.data);
        }
    }
}
