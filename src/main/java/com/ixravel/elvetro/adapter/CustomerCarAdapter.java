/*
 * RecyclerView adapter that shows a customer's cars, one card per car, in one of two modes.
 * onBindViewHolder fills a row with translated labels and a title, which is the plate number or
 * else the maker name. It also shows the maker as a circular Glide image, or as plain text when
 * the car has no maker id, plus a color swatch. In edit mode the row shows edit and delete buttons
 * that report to carActionListener through the click listener classes. Otherwise the row whose id
 * equals selectedCarId gets a stroke and a check image. editMode and selectedCarId are plain
 * fields, so rows already on screen change only after the caller notifies the adapter.
 */
package com.ixravel.elvetro.adapter;

import android.support.v4.media.TranslationHelper;
import android.content.Context;
import android.support.v4.media.e;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import app.core.ContextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.solosdk.api.models.objects.CustomerCar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class CustomerCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list, stored by reference. Positions and the item count are read from it live,
     * so any change to the list needs a matching notify call.
     */
    public List<CustomerCar> cars;
    public boolean editMode;
    public Context context;
    public OnCarActionListener carActionListener;
    /**
     * Compared with each car's id outside edit mode. Only a row whose id is equal gets the
     * selected stroke and image.
     */
    public String selectedCarId = "";

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the item_cars layout, and viewType is ignored. Building the holder
        // triggers ButterKnife binding of all its view fields.
        return new ViewHolderData(m_2.d(viewGroup, R.layout.item_cars, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderData viewHolderData = (ViewHolderData) holder;
        CustomerCar customerCar = this.cars.get(position);
        TranslationHelper.setTranslatedText("color", "Color", viewHolderData.carColorLabel);
        TranslationHelper.setTranslatedText("maker", "Maker", viewHolderData.itemCarMakerLabel);
        String plateNumber = customerCar.attributes.plateNumber;
        // Example: a plate of "AB 123" becomes the title. A null or "" plate falls back to
        // carMakerName. A plate of only spaces is not empty, so it is shown as a blank-looking
        // title.
        String carName = (plateNumber == null || plateNumber.isEmpty()) ? customerCar.attributes.carMakerName : customerCar.attributes.plateNumber;
        String carMakerId = customerCar.attributes.carMakerId;
        // A car without a maker id shows its maker name as text. Visibility is set both ways in
        // each branch because recycled holders keep whatever state the previous car left.
        if (carMakerId == null || carMakerId.isEmpty()) {
            viewHolderData.makerImage.setVisibility(View.GONE);
            viewHolderData.makerOtherText.setVisibility(View.VISIBLE);
            viewHolderData.makerOtherText.setText(customerCar.attributes.carMakerName);
        } else {
            viewHolderData.makerImage.setVisibility(View.VISIBLE);
            viewHolderData.makerOtherText.setVisibility(View.GONE);
            String carMakerImageUri = customerCar.attributes.carMakerImageUri;
            String imageUrl = "https://cdn.images.example/system/default-image.png";
            // The built-in default URL is kept when the URI is null, empty, the text "null" in any
            // letter case, or already contains default-image.png in any case. Example: "NULL"
            // loads the default. The load that follows asks Glide for an 80x80, circle-cropped
            // image, cached on disk, and puts it into makerImage.
            if (carMakerImageUri != null && !carMakerImageUri.equalsIgnoreCase("null") && !carMakerImageUri.isEmpty()) {
                if (!carMakerImageUri.toLowerCase().contains("default-image.png")) {
                    imageUrl = carMakerImageUri;
                }
            }
            ((RequestBuilder) Glide.with(this.context).load(imageUrl).apply(new RequestOptions().override(80, 80)).diskCacheStrategy(DiskCacheStrategy.ALL)).apply(RequestOptions.circleCropTransform()).listener(new CarMakerImageListener()).into(viewHolderData.makerImage);
        }
        // Every '#' is removed from the stored color before it is appended, so a stored value with
        // or without a leading '#' is handled alike. A null color makes replace throw
        // NullPointerException.
        viewHolderData.colorImage.setImageDrawable(ContextUtils.createColorDrawable(e.g("#").append(customerCar.attributes.color.replace("#", "")).toString()));
        viewHolderData.itemCarName.setText(carName);
        // A tap on the whole row goes to ui.ItemClickListener, built with this adapter, the car
        // and the position at bind time.
        viewHolderData.mainConstraint.setOnClickListener(new ui.ItemClickListener(this, customerCar, position, 1));
        // In edit mode the return skips all selection styling. The stroke and the check image are
        // cleared so that a recycled selected row does not look selected.
        if (this.editMode) {
            viewHolderData.mainLayout.setStrokeWidth(0);
            viewHolderData.editableLayout.setVisibility(View.VISIBLE);
            viewHolderData.itemCarSelected.setVisibility(View.GONE);
            // Both button listeners capture the car and this bind's position, and they read
            // carActionListener only when clicked.
            viewHolderData.editVehicleConstraint.setOnClickListener(new EditCarClickListener(this, customerCar, position));
            viewHolderData.deleteVehicleConstraint.setOnClickListener(new DeleteCarClickListener(this, customerCar, position));
            return;
        }
        // customerCar.id must be non-null here, or equals throws. A null selectedCarId would only
        // make the test false.
        if (customerCar.id.equals(this.selectedCarId)) {
            viewHolderData.mainLayout.setStrokeWidth(2);
            viewHolderData.itemCarSelected.setImageResource(R.drawable.language_selected);
        } else {
            viewHolderData.itemCarSelected.setImageResource(R.drawable.ic_rectangle_47);
            viewHolderData.mainLayout.setStrokeWidth(0);
        }
        // Edit controls are hidden again because this holder may last have been bound while edit
        // mode was on.
        viewHolderData.itemCarSelected.setVisibility(View.VISIBLE);
        viewHolderData.editableLayout.setVisibility(View.GONE);
    }

    @Override
    public final int getItemCount() {
        // A null list throws here, so the constructor must be given a list.
        return this.cars.size();
    }

    /**
     * onEditCar and onDeleteCar are called by the edit and delete button listeners, with the car
     * and its position as captured at bind time.
     */
    public interface OnCarActionListener {
        void onCarSelected(CustomerCar customerCar, boolean selected);

        void onDeleteCar(CustomerCar customerCar, int position);

        void onEditCar(CustomerCar customerCar, int position);
    }

    public class ViewHolderData extends RecyclerView.ViewHolder {
        @BindView(R.id.car_color_label)
        public TextView carColorLabel;
        @BindView(R.id.color_image)
        public CircleImageView colorImage;
        @BindView(R.id.delete_vehicle)
        public ImageView deleteVehicle;
        @BindView(R.id.delete_vehicle_constraint)
        public ConstraintLayout deleteVehicleConstraint;
        @BindView(R.id.edit_vehicle)
        public ImageView editVehicle;
        @BindView(R.id.edit_vehicle_constraint)
        public ConstraintLayout editVehicleConstraint;
        @BindView(R.id.editable_layout)
        public LinearLayout editableLayout;
        @BindView(R.id.item_car_maker_label)
        public TextView itemCarMakerLabel;
        @BindView(R.id.item_car_name)
        public TextView itemCarName;
        @BindView(R.id.item_car_selected)
        public ImageView itemCarSelected;
        @BindView(R.id.main_constraint)
        public ConstraintLayout mainConstraint;
        @BindView(R.id.main_layout)
        public MaterialCardView mainLayout;
        @BindView(R.id.maker_image)
        public CircleImageView makerImage;
        @BindView(R.id.maker_other_text)
        public TextView makerOtherText;

        public ViewHolderData(View view) {
            super(view);
            // Must run before onBindViewHolder touches any field. It throws if the inflated layout
            // lacks a bound id.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * editMode starts false and selectedCarId starts as "". The caller sets either field directly
     * afterwards.
     */
    public CustomerCarAdapter(Context context, List<CustomerCar> list, OnCarActionListener carActionListener) {
        this.cars = list;
        this.context = context;
        this.carActionListener = carActionListener;
    }
}
