/*
 * Binds the views of an inflated EditCarDialog layout into the dialog's fields using ButterKnife's
 * helpers. The constructor looks up each view by id, fails if the view is absent or of another
 * type, and stores it. unbind leaves all fields as they are.
 */
package com.ixravel.elvetro.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bakkar.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditCarDialog_ViewBinding implements Unbinder {
   /**
    * Utils.findRequiredView throws IllegalStateException naming the field when the id is missing
    * from view. castView throws the same when the found view is not of the given class. A layout
    * change therefore breaks construction instead of leaving a null field.
    */
   public EditCarDialog_ViewBinding(EditCarDialog dialog, View view) {
      dialog.plateNumberText = Utils.castView(Utils.findRequiredView(view, R.id.plate_number_text, "field 'plateNumberText'"), R.id.plate_number_text, "field 'plateNumberText'", EditText.class);
      // The id comes from a library R class. Resource ids are merged into one table when the app
      // is built, so the layout must contain a view with that title id.
      dialog.title = Utils.castView(Utils.findRequiredView(view, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
      dialog.plateNumberLabel = Utils.castView(Utils.findRequiredView(view, R.id.plate_number_label, "field 'plateNumberLabel'"), R.id.plate_number_label, "field 'plateNumberLabel'", TextView.class);
      dialog.carColorLabel = Utils.castView(Utils.findRequiredView(view, R.id.car_color_label, "field 'carColorLabel'"), R.id.car_color_label, "field 'carColorLabel'", TextView.class);
      dialog.carMakerLabel = Utils.castView(Utils.findRequiredView(view, R.id.car_maker_label, "field 'carMakerLabel'"), R.id.car_maker_label, "field 'carMakerLabel'", TextView.class);
      dialog.cancel = Utils.castView(Utils.findRequiredView(view, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'", TextView.class);
      dialog.applyChanges = Utils.castView(Utils.findRequiredView(view, R.id.apply_changes, "field 'applyChanges'"), R.id.apply_changes, "field 'applyChanges'", TextView.class);
      dialog.carColorConstraint = Utils.castView(Utils.findRequiredView(view, R.id.car_color_constraint, "field 'carColorConstraint'"), R.id.car_color_constraint, "field 'carColorConstraint'", FloatingActionButton.class);
      dialog.colorImageSelected = Utils.castView(Utils.findRequiredView(view, R.id.color_image_selected, "field 'colorImageSelected'"), R.id.color_image_selected, "field 'colorImageSelected'", CircleImageView.class);
      dialog.makerColorConstraint = Utils.castView(Utils.findRequiredView(view, R.id.maker_color_constraint, "field 'makerColorConstraint'"), R.id.maker_color_constraint, "field 'makerColorConstraint'", FloatingActionButton.class);
      dialog.makerImage = Utils.castView(Utils.findRequiredView(view, R.id.maker_image, "field 'makerImage'"), R.id.maker_image, "field 'makerImage'", CircleImageView.class);
      dialog.makerOtherText = Utils.castView(Utils.findRequiredView(view, R.id.maker_other_text, "field 'makerOtherText'"), R.id.maker_other_text, "field 'makerOtherText'", TextView.class);
   }

   /**
    * Does not null out the fields, so the dialog keeps its view references after unbinding.
    */
   @Override
   public void unbind() {
   }
}
