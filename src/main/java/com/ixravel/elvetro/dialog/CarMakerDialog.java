/*
 * Shows a full-width dialog without a title that lists car makers through CarMakerListAdapter. Its
 * labels come from SessionCache by translation key and default text. The host fills carMakers and
 * listener before the view is created. The adapter is built once, with this dialog as its
 * selection callback, and is reused when the view is rebuilt. onStart sizes the window, clears its
 * background and makes it pan for the soft keyboard. Closing the dialog, by cancel or dismiss, is
 * reported to the listener through onClose.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.elvetro.adapter.CarMakerListAdapter;
import com.ixravel.solosdk.api.models.objects.CarMaker;

import app.core.SessionCache;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CarMakerDialog extends DialogFragment implements CarMakerListAdapter.CarMakerSelectListener {

    public CarMakerListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested here because the content is attached only after onCreateView returns, and the
        // title feature must be set before that.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.fragment_dialog_car_maker, container, false);

        RecyclerView makerList = v.findViewById(R.id.maker_list);
        TextView label = v.findViewById(R.id.label);

        mainScroll = v.findViewById(R.id.nested_main);
        makerInput = v.findViewById(R.id.car_maker_text);
        descriptionLabel = v.findViewById(R.id.label_desc);
        checkLayout = v.findViewById(R.id.check_layout);
        manualColorLayout = v.findViewById(R.id.check_manual_color);

        descriptionLabel.setText(SessionCache.getInstance().translateWithDefault("your_car_maker_is_on_the_list", "Your car maker is not on the list?"));
        label.setText(SessionCache.getInstance().translateWithDefault("car_manufacturer", "Car Manufacturer"));

        // The adapter gets carMakers only when it is first built, so assigning a new list to the
        // field later does not change what an existing adapter holds.
        if(adapter == null) {
            adapter = new CarMakerListAdapter(getActivity(), carMakers, this);

        }
        makerList.setAdapter(adapter);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null) {
            // Full-width window on a transparent background that pans for the keyboard
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            Window window = dialog.getWindow();

            // The TypedValue is never filled from a theme, so its data stays 0 and the status bar
            // color is set to fully transparent.
            final TypedValue statusColor = new TypedValue();
            // This flag is needed for setStatusBarColor to take effect on the window.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusColor.data);
        }
    }

    public List<CarMaker> carMakers;
    /**
     * Used without a null check in onCancel and onDismiss, so it must be set before the dialog can
     * close.
     */
    public CarMakerListener listener;
    public TextView descriptionLabel;
    public NestedScrollView mainScroll;
    public EditText makerInput;
    public CardView checkLayout;
    public ConstraintLayout manualColorLayout;

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    public interface CarMakerListener {
        void onMakerSelected(@Nullable CarMaker maker, @Nullable String extra);

        void onClose();
    }

    @Override
    public void onCancel(@NotNull DialogInterface dialog) {
        // A cancel also dismisses the dialog, so onClose reaches the listener here and again from
        // onDismiss.
        listener.onClose();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        listener.onClose();
    }
}
