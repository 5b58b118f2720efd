/*
 * Fills the view fields of a car list row holder from its inflated row layout. ButterKnife.bind on
 * a CustomerCarAdapter.ViewHolderData finds this class by its name and calls the constructor,
 * which does all the work. Each line looks up one required id under the row view, checks that the
 * view has the field's declared type and stores it on the holder. When the constructor returns,
 * all fourteen fields are non-null, and the adapter's bind code relies on this because it
 * dereferences them without checks.
 */
package com.ixravel.elvetro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomerCarAdapter$ViewHolderData_ViewBinding implements Unbinder {
    /**
     * findRequiredView throws IllegalStateException, naming the quoted field, when the layout has
     * no such id, and castView throws when the view has another class. A layout that lacks one of
     * these ids therefore fails when the row is created, not the first time the field is used.
     */
    public CustomerCarAdapter$ViewHolderData_ViewBinding(CustomerCarAdapter.ViewHolderData viewHolderData, View view) {
        viewHolderData.itemCarSelected = Utils.castView(Utils.findRequiredView(view, R.id.item_car_selected, "field 'itemCarSelected'"), R.id.item_car_selected, "field 'itemCarSelected'", ImageView.class);
        viewHolderData.itemCarName = Utils.castView(Utils.findRequiredView(view, R.id.item_car_name, "field 'itemCarName'"), R.id.item_car_name, "field 'itemCarName'", TextView.class);
        viewHolderData.mainLayout = Utils.castView(Utils.findRequiredView(view, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", MaterialCardView.class);
        viewHolderData.mainConstraint = Utils.castView(Utils.findRequiredView(view, R.id.main_constraint, "field 'mainConstraint'"), R.id.main_constraint, "field 'mainConstraint'", ConstraintLayout.class);
        viewHolderData.carColorLabel = Utils.castView(Utils.findRequiredView(view, R.id.car_color_label, "field 'carColorLabel'"), R.id.car_color_label, "field 'carColorLabel'", TextView.class);
        viewHolderData.itemCarMakerLabel = Utils.castView(Utils.findRequiredView(view, R.id.item_car_maker_label, "field 'itemCarMakerLabel'"), R.id.item_car_maker_label, "field 'itemCarMakerLabel'", TextView.class);
        viewHolderData.colorImage = Utils.castView(Utils.findRequiredView(view, R.id.color_image, "field 'colorImage'"), R.id.color_image, "field 'colorImage'", CircleImageView.class);
        viewHolderData.makerImage = Utils.castView(Utils.findRequiredView(view, R.id.maker_image, "field 'makerImage'"), R.id.maker_image, "field 'makerImage'", CircleImageView.class);
        viewHolderData.makerOtherText = Utils.castView(Utils.findRequiredView(view, R.id.maker_other_text, "field 'makerOtherText'"), R.id.maker_other_text, "field 'makerOtherText'", TextView.class);
        viewHolderData.editableLayout = Utils.castView(Utils.findRequiredView(view, R.id.editable_layout, "field 'editableLayout'"), R.id.editable_layout, "field 'editableLayout'", LinearLayout.class);
        viewHolderData.editVehicle = Utils.castView(Utils.findRequiredView(view, R.id.edit_vehicle, "field 'editVehicle'"), R.id.edit_vehicle, "field 'editVehicle'", ImageView.class);
        viewHolderData.deleteVehicle = Utils.castView(Utils.findRequiredView(view, R.id.delete_vehicle, "field 'deleteVehicle'"), R.id.delete_vehicle, "field 'deleteVehicle'", ImageView.class);
        viewHolderData.editVehicleConstraint = Utils.castView(Utils.findRequiredView(view, R.id.edit_vehicle_constraint, "field 'editVehicleConstraint'"), R.id.edit_vehicle_constraint, "field 'editVehicleConstraint'", ConstraintLayout.class);
        viewHolderData.deleteVehicleConstraint = Utils.castView(Utils.findRequiredView(view, R.id.delete_vehicle_constraint, "field 'deleteVehicleConstraint'"), R.id.delete_vehicle_constraint, "field 'deleteVehicleConstraint'", ConstraintLayout.class);
    }

    /**
     * The holder's fields are not cleared here, so they keep pointing at their views for as long
     * as the holder itself is alive.
     */
    @Override
    public void unbind() {
        // No references are kept, so there is nothing to release.
    }
}
