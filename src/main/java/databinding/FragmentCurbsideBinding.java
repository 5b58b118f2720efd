/*
 * Holds direct references to the views of a curbside screen whose layout is rooted at a
 * ConstraintLayout, so callers reach each view through a field instead of looking it up by id. The
 * constructor stores every view it is given, one field per argument, and getRoot hands back the
 * root for attaching the hierarchy to a window or fragment. Nothing here inflates or searches a
 * layout: the caller must build the views first and pass them in the constructor's order.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCurbsideBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final MaterialButton addNewCar;
  @NonNull
  public final FloatingActionButton carColorConstraint;
  @NonNull
  public final ImageView carColorIcon;
  @NonNull
  public final TextView carColorLabel;
  @NonNull
  public final CardView carLayout;
  @NonNull
  public final TextView carMakerLabel;
  @NonNull
  public final RecyclerView carsList;
  @NonNull
  public final CircleImageView colorImageSelected;
  @NonNull
  public final MaterialButton confirm;
  @NonNull
  public final LinearLayout empty;
  @NonNull
  public final AppCompatTextView emptyCarText;
  @NonNull
  public final AppCompatTextView emptyCarTextDesc;
  @NonNull
  public final CardView footer;
  @NonNull
  public final FloatingActionButton makerColorConstraint;
  @NonNull
  public final ImageView makerColorIcon;
  @NonNull
  public final CircleImageView makerImage;
  @NonNull
  public final TextView makerOtherText;
  @NonNull
  public final EditText phoneNumberText;
  @NonNull
  public final EditText plateNumberText;

  /**
   * Arguments map to fields purely by position, and several share a type (two MaterialButton, two
   * FloatingActionButton, two CardView, several TextView). Passing two same-typed views in swapped
   * order still compiles, but wires each field to the other view. The annotations mark every
   * argument non-null, but no check runs here.
   */
  public FragmentCurbsideBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton addNewCar,
      @NonNull FloatingActionButton carColorConstraint, @NonNull ImageView carColorIcon,
      @NonNull TextView carColorLabel, @NonNull CardView carLayout, @NonNull TextView carMakerLabel,
      @NonNull RecyclerView carsList, @NonNull CircleImageView colorImageSelected, @NonNull MaterialButton confirm,
      @NonNull LinearLayout empty, @NonNull AppCompatTextView emptyCarText,
      @NonNull AppCompatTextView emptyCarTextDesc, @NonNull CardView footer,
      @NonNull FloatingActionButton makerColorConstraint, @NonNull ImageView makerColorIcon,
      @NonNull CircleImageView makerImage, @NonNull TextView makerOtherText, @NonNull EditText phoneNumberText,
      @NonNull EditText plateNumberText) {
    this.rootView = rootView;
    this.addNewCar = addNewCar;
    this.carColorConstraint = carColorConstraint;
    this.carColorIcon = carColorIcon;
    this.carColorLabel = carColorLabel;
    this.carLayout = carLayout;
    this.carMakerLabel = carMakerLabel;
    this.carsList = carsList;
    this.colorImageSelected = colorImageSelected;
    this.confirm = confirm;
    this.empty = empty;
    this.emptyCarText = emptyCarText;
    this.emptyCarTextDesc = emptyCarTextDesc;
    this.footer = footer;
    this.makerColorConstraint = makerColorConstraint;
    this.makerColorIcon = makerColorIcon;
    this.makerImage = makerImage;
    this.makerOtherText = makerOtherText;
    this.phoneNumberText = phoneNumberText;
    this.plateNumberText = plateNumberText;
  }

  /**
   * Returns the stored root unchanged, the same object on every call.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
