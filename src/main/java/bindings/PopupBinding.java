/*
 * Keeps a popup layout's views, namely the action button, card frame, container and content
 * layouts, image and label, plus an int viewCount. All are stored unchanged from the constructor.
 * The private root is exposed through getRoot as a plain View.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class PopupBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final FrameLayout card;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView tvLabel;

  /**
   * A plain int supplied by the caller; nothing in this class derives or checks it.
   */
  public final int viewCount;

  public PopupBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAction,
      @NonNull FrameLayout card, @NonNull ConstraintLayout container, @NonNull ConstraintLayout content,
      @NonNull ShapeableImageView image, @NonNull TextView tvLabel, int viewCount) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.card = card;
    this.container = container;
    this.content = content;
    this.image = image;
    this.tvLabel = tvLabel;
    this.viewCount = viewCount;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }
}
