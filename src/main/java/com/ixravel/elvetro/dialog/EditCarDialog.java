/*
 * Shows a dialog that edits one customer car's plate number, maker and color, starting from the
 * values in car.attributes. The caller sets car, callback, colors and makers before showing it.
 * onCreateView binds the views, fills them from the car and wires the buttons. The color and maker
 * rows each open a fresh child picker dialog whose listener writes the choice into car.attributes
 * and refreshes the matching view. Apply copies the plate number in and hands the same car object
 * to callback.onApply, while the cancel button, onCancel and onDismiss report callback.onClose.
 */
package com.ixravel.elvetro.dialog;

import android.support.v4.media.TranslationHelper;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.media.e;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.d_2;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.m_2;

import app.core.ContextUtils;
import app.core.SessionCache;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixravel.solosdk.api.models.objects.CarMaker;
import com.ixravel.solosdk.api.models.objects.CustomerCar;
import com.ixravel.solosdk.api.models.objects.CustomerCarAttributes;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EditCarDialog extends DialogFragment {
    /**
     * Edited in place: the pickers and apply write straight into its attributes, and onApply
     * receives this same object. If it is null when the view is built, the dialog dismisses
     * itself.
     */
    public CustomerCar car;
    /**
     * Holds the color picker opened last, so its listener can dismiss it; a new one replaces it on
     * every tap of the color row.
     */
    public com.ixravel.elvetro.dialog.ColorDialog colorPicker;
    /**
     * Passed unchanged to each new color picker and read only when the row is tapped, so it must
     * be set before then.
     */
    public List<String> colors;
    /**
     * Holds the maker picker opened last so its listener can dismiss it; replaced on every tap of
     * the maker row.
     */
    public CarMakerDialog makerPicker;
    public List<CarMaker> makers;

    @BindView(R.id.car_color_constraint)
    public com.google.android.material.floatingactionbutton.FloatingActionButton carColorConstraint;

    @BindView(R.id.car_color_label)
    public TextView carColorLabel;

    @BindView(R.id.car_maker_label)
    public TextView carMakerLabel;

    @BindView(R.id.color_image_selected)
    public CircleImageView colorImageSelected;

    @BindView(R.id.maker_color_constraint)
    public com.google.android.material.floatingactionbutton.FloatingActionButton makerColorConstraint;

    @BindView(R.id.maker_image)
    public CircleImageView makerImage;

    @BindView(R.id.maker_other_text)
    public TextView makerOtherText;

    @BindView(R.id.plate_number_label)
    public TextView plateNumberLabel;

    @BindView(R.id.plate_number_text)
    public EditText plateNumberText;
    /**
     * Called by the cancel button, onCancel and onDismiss, and by apply with the edited car; the
     * button handlers and onCancel call it without a null check.
     */
    public EditCarCallback callback;

    @BindView(R.id.apply_changes)
    public TextView applyChanges;

    @BindView(R.id.cancel)
    public TextView cancel;

    @BindView(R.id.title)
    public TextView title;

    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // recreated by the system without its car and callback: it closes
        if (this.car == null) {
            dismissAllowingStateLoss();
            return null;
        }
        // Throws NullPointerException when the fragment has no dialog, before the window feature
        // is requested on it.
        Objects.requireNonNull(getDialog());
        getDialog().requestWindowFeature(1);
        View view = inflater.inflate(R.layout.dialog_edit_car, container, false);
        // Fills every @BindView field from the inflated view; all view fields stay null until this
        // runs, so it must precede the lines below.
        ButterKnife.bind(this, view);
        // Each label takes the translation for its key, with the English text given as the
        // fallback.
        TranslationHelper.setTranslatedText("edit_vehicle", "Edit Vehicle", this.title);
        TranslationHelper.setTranslatedText("plate_number_optional", "Plate Number (Optional)", this.plateNumberLabel);
        TranslationHelper.setTranslatedText("maker", "Maker", this.carMakerLabel);
        TranslationHelper.setTranslatedText("color", "Color", this.carColorLabel);
        // Captions are upper-cased after translation, so a translated cancel label also shows in
        // capitals.
        this.cancel.setText(SessionCache.getInstance().translateWithDefault("cancel", "CANCEL").toUpperCase());
        this.applyChanges.setText(SessionCache.getInstance().translateWithDefault("apply_changes", "APPLY CHANGES").toUpperCase());
        String plateNumber = this.car.attributes.plateNumber;
        // Only a non-empty plate is copied into the field; otherwise the field keeps the layout's
        // text.
        if (plateNumber != null && !plateNumber.isEmpty()) {
            this.plateNumberText.setText(this.car.attributes.plateNumber);
        }
        String carMakerId = this.car.attributes.carMakerId;
        // No maker id means the car uses a free-text maker, so the name text replaces the logo;
        // that name may itself be null.
        if (carMakerId == null || carMakerId.isEmpty()) {
            this.makerImage.setVisibility(View.GONE);
            this.makerOtherText.setVisibility(View.VISIBLE);
            this.makerOtherText.setText(this.car.attributes.carMakerName);
        } else {
            this.makerImage.setVisibility(View.VISIBLE);
            this.makerOtherText.setVisibility(View.GONE);
            // The logo is loaded at 80 by 80 pixels, cropped to a circle, with all forms cached on
            // disk.
            String carMakerImageUri = this.car.attributes.carMakerImageUri;
            String imageUrl = "https://cdn.images.example/system/default-image.png";
            // Falls back to the default image when the URI is null, empty, the literal "null" in
            // any case, or already names default-image.png; a URI ending in Default-Image.PNG is
            // lowercased, matches, and is replaced by the default.
            if (carMakerImageUri != null && !carMakerImageUri.equalsIgnoreCase("null") && !carMakerImageUri.isEmpty()) {
                if (!carMakerImageUri.toLowerCase().contains("default-image.png")) {
                    imageUrl = carMakerImageUri;
                }
            }
            ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(imageUrl).apply(new RequestOptions().override(80, 80)).skipMemoryCache(false)).diskCacheStrategy(DiskCacheStrategy.ALL)).apply(RequestOptions.circleCropTransform()).listener(new InitialMakerImageListener()).into(this.makerImage);
        }
        // The stored color is normalised to one leading hash: "#1A2B3C" and "1A2B3C" both become
        // "#1A2B3C".
        this.colorImageSelected.setImageDrawable(ContextUtils.createColorDrawable(e.g("#").append(this.car.attributes.color.replace("#", "")).toString()));
        this.carColorConstraint.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                EditCarDialog editCarDialog = EditCarDialog.this;
                // colors is read when the row is tapped, not when the view is built.
                List<String> colorOptions = editCarDialog.colors;
                ColorDialog.ColorListener colorListener = new ColorDialog.ColorListener() {
                    @Override
                    public final void onColorSelected(String color) {
                        // The picker is dismissed first, then the choice is written into the car
                        // at once, so it is already on the object before apply or cancel is
                        // pressed.
                        EditCarDialog.this.colorPicker.dismiss();
                        EditCarDialog.this.car.attributes.color = color;
                        EditCarDialog.this.colorImageSelected.setVisibility(View.VISIBLE);
                        EditCarDialog.this.colorImageSelected.setImageDrawable(ContextUtils.createColorDrawable(e.g("#").append(color.replace("#", "")).toString()));
                    }

                    @Override
                    public final void onClose() {
                        EditCarDialog.this.colorPicker.dismiss();
                    }
                };
                // A new picker is built on each tap and shown in the child fragment manager,
                // tagged by its class name.
                com.ixravel.elvetro.dialog.ColorDialog colorDialog = new ColorDialog();
                colorDialog.colors = colorOptions;
                colorDialog.listener = colorListener;
                editCarDialog.colorPicker = colorDialog;
                EditCarDialog.this.colorPicker.setCancelable(true);
                EditCarDialog editCarDialog2 = EditCarDialog.this;
                editCarDialog2.colorPicker.show(editCarDialog2.getChildFragmentManager(), ColorDialog.class.toString());
            }
        });
        this.makerColorConstraint.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                EditCarDialog editCarDialog = EditCarDialog.this;
                List<CarMaker> makerOptions = editCarDialog.makers;
                CarMakerDialog.CarMakerListener carMakerListener = new CarMakerDialog.CarMakerListener() {
                    @Override
                    public final void onClose() {
                        EditCarDialog.this.makerPicker.dismiss();
                    }

                    @Override
                    public final void onMakerSelected(CarMaker selectedOption, String carMakerName) {
                        String makerId;
                        EditCarDialog.this.makerPicker.dismiss();
                        // A null name means a listed maker was chosen; a non-null name is free
                        // text entered in the picker.
                        if (carMakerName == null) {
                            String imageUri = selectedOption.attributes.imageUri;
                            EditCarDialog.this.makerImage.setVisibility(View.VISIBLE);
                            EditCarDialog.this.makerOtherText.setVisibility(View.GONE);
                            String imageUrl = "https://cdn.images.example/system/default-image.png";
                            // Same default-image fallback as for the car's initial maker logo.
                            if (imageUri != null && !imageUri.equalsIgnoreCase("null") && !imageUri.isEmpty()) {
                                if (!imageUri.toLowerCase().contains("default-image.png")) {
                                    imageUrl = imageUri;
                                }
                            }
                            ((RequestBuilder) ((RequestBuilder) Glide.with(EditCarDialog.this).load(imageUrl).apply(new RequestOptions().override(80, 80)).skipMemoryCache(false)).diskCacheStrategy(DiskCacheStrategy.ALL)).apply(RequestOptions.circleCropTransform()).listener(new SelectedMakerImageListener()).into(EditCarDialog.this.makerImage);
                            // Storing the id clears the name, and the else branch does the
                            // reverse, so after a pick only one of the two is set.
                            makerId = selectedOption.id;
                            CustomerCarAttributes customerCarAttributes = EditCarDialog.this.car.attributes;
                            customerCarAttributes.carMakerId = makerId;
                            customerCarAttributes.carMakerName = null;
                        } else {
                            EditCarDialog.this.makerImage.setVisibility(View.GONE);
                            EditCarDialog.this.makerOtherText.setVisibility(View.VISIBLE);
                            CustomerCarAttributes customerCarAttributes2 = EditCarDialog.this.car.attributes;
                            customerCarAttributes2.carMakerId = null;
                            customerCarAttributes2.carMakerName = carMakerName;
                            EditCarDialog.this.makerOtherText.setText(carMakerName);
                        }
                    }
                };
                CarMakerDialog makerDialog = new CarMakerDialog();
                makerDialog.carMakers = makerOptions;
                makerDialog.listener = carMakerListener;
                editCarDialog.makerPicker = makerDialog;
                EditCarDialog.this.makerPicker.setCancelable(true);
                EditCarDialog editCarDialog2 = EditCarDialog.this;
                editCarDialog2.makerPicker.show(editCarDialog2.getChildFragmentManager(), CarMakerDialog.class.toString());
            }
        });
        this.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Only reports closing; this handler does not dismiss the dialog itself.
                EditCarDialog.this.callback.onClose();
            }
        });
        this.applyChanges.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // A blank or whitespace-only plate is stored as null; any other text is stored
                // untrimmed, so " AB 12 " keeps its spaces.
                if (EditCarDialog.this.plateNumberText.getText().toString().trim().isEmpty()) {
                    EditCarDialog.this.car.attributes.plateNumber = null;
                } else {
                    EditCarDialog.this.car.attributes.plateNumber = EditCarDialog.this.plateNumberText.getText().toString();
                }
                // The same car object given to the dialog goes back, now carrying the plate, color
                // and maker changes.
                EditCarDialog.this.callback.onApply(EditCarDialog.this.car);
            }
        });
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, so the window setup is
        // skipped then.
        Dialog dialog = getDialog();
        if (dialog != null) {
            m_2.e(dialog, -1, -2).setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setSoftInputMode(32);
            TypedValue typedValue = new TypedValue();
            d_2.c(dialog, Integer.MIN_VALUE).setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public final void onCancel(@NotNull DialogInterface dialogInterface) {
        // Runs when a cancelable dialog is closed by back press or a touch outside, and reports
        // closing.
        this.callback.onClose();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // not when the system takes the dialog down to recreate it, nor in the recreated one, which has no callback
        if (this.callback != null && !isStateSaved()) {
            this.callback.onClose();
        }
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        // Only defers to the base class; all view setup happens in onCreateView.
        super.onViewCreated(view, bundle);
    }

    /**
     * Lets the host receive the edited car or learn that the dialog closed without applying.
     */
    public interface EditCarCallback {
        void onApply(CustomerCar customerCar);

        void onClose();
    }
}
