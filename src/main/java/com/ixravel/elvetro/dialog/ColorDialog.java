/*
 * Shows a full-width dialog without a title that lists the strings in colors through
 * ColorListAdapter, with a translated heading from SessionCache. The host sets colors and listener
 * first. The adapter is created once, with this dialog as its selection callback. onStart widens
 * the window, clears its background and sets keyboard panning. Cancel or dismiss report onClose to
 * the listener.
 */
package com.ixravel.elvetro.dialog;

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
import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.elvetro.adapter.ColorListAdapter;

import app.core.SessionCache;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ColorDialog extends DialogFragment implements ColorListAdapter.ColorSelectListener {

    public List<String> colors;
    /**
     * Called without null checks when the dialog cancels or dismisses, so it must be set before
     * the dialog can close.
     */
    public ColorListener listener;
    public ColorListAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View v = inflater.inflate(R.layout.fragment_dialog_car_color, container, false);

        RecyclerView colorList = v.findViewById(R.id.color_list);
        TextView label = v.findViewById(R.id.label);

        label.setText(SessionCache.getInstance().translateWithDefault("choose_a_color", "Choose a color"));

        // Kept across view rebuilds, so colors is read only when the adapter is first created.
        if (adapter == null)
            adapter = new ColorListAdapter(colors, this);
        colorList.setAdapter(adapter);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Full-width window on a transparent background that pans for the keyboard
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            Window window = dialog.getWindow();

            // Its data stays 0 because nothing resolves a theme value into it, which gives a
            // transparent status bar.
            final TypedValue statusColor = new TypedValue();
            // Needed for setStatusBarColor to take effect on the window.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusColor.data);
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Host callback: the chosen color arrives as a String.
     */
    public interface ColorListener {
        void onColorSelected(String color);

        void onClose();
    }

    @Override
    public void onCancel(@NotNull DialogInterface dialog) {
        // Cancelling goes on to dismiss, so the listener sees onClose twice for one cancel.
        listener.onClose();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        listener.onClose();
    }
}
