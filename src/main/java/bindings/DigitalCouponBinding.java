/*
 * Keeps references to a digital coupon's views: card, description card, image, name, description
 * and avail button. All arrive through the constructor and are stored as given. The root is
 * private and reachable only through getRoot.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DigitalCouponBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton avail;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialCardView descriptionCard;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  public DigitalCouponBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton avail,
      @NonNull MaterialCardView card, @NonNull TextView description,
      @NonNull MaterialCardView descriptionCard, @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.avail = avail;
    this.card = card;
    this.description = description;
    this.descriptionCard = descriptionCard;
    this.image = image;
    this.name = name;
  }

  /**
   * Returns the same root instance on every call, typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
