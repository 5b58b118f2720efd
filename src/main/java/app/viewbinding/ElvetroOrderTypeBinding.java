/*
 * Holds six child views of an order-type layout, each looked up once by id when the binding is
 * created.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bakkar.android.R;

public final class ElvetroOrderTypeBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView noCarLabel;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final ImageView makerImage;

  @NonNull
  public final TextView makerOtherText;

  @NonNull
  public final ImageView colorImageSelected;

  public ElvetroOrderTypeBinding(@NonNull View root) {
    this.root = root;
    // findViewById searches root and all of its descendants and returns null for an id it cannot
    // find.
    this.noCarLabel = root.findViewById(R.id.no_car_label);
    this.remove = root.findViewById(R.id.remove);
    this.plateNumber = root.findViewById(R.id.plate_number);
    this.makerImage = root.findViewById(R.id.maker_image);
    this.makerOtherText = root.findViewById(R.id.maker_other_text);
    this.colorImageSelected = root.findViewById(R.id.color_image_selected);
  }

  @NonNull
  public static ElvetroOrderTypeBinding bind(@NonNull View root) {
    // Same as calling the constructor directly.
    return new ElvetroOrderTypeBinding(root);
  }
}
