/*
 * Binds a layout whose root is a ConstraintLayout holding a segmented button group; bind fails
 * fast when that child is absent.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.bakkar.android.R;

import androidx.viewbinding.ViewBindings;

public final class LanguageBinding {
  @NonNull
  public final ConstraintLayout languageContainer;

  @NonNull
  public final SegmentedButtonGroup segmentedButtonGroup;

  public LanguageBinding(@NonNull ConstraintLayout languageContainer,
      @NonNull SegmentedButtonGroup segmentedButtonGroup) {
    this.languageContainer = languageContainer;
    this.segmentedButtonGroup = segmentedButtonGroup;
  }

  @NonNull
  public static LanguageBinding bind(@NonNull View rootView) {
    int id = R.id.language_segmented;
    // findChildViewById returns null instead of throwing when no child has the id, which is why
    // the check follows.
    SegmentedButtonGroup segmentedButtonGroup = (SegmentedButtonGroup) ViewBindings.findChildViewById(rootView, id);
    if (segmentedButtonGroup == null) {
      // The message carries the full resource name from getResourceName rather than the bare int
      // id.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // Casting rootView throws ClassCastException if the root is not a ConstraintLayout.
    return new LanguageBinding((ConstraintLayout) rootView, segmentedButtonGroup);
  }
}
