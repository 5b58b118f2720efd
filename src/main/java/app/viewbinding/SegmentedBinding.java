/*
 * Holds a segmented button group and two segmented buttons as passed by the caller; segOne becomes
 * firstButton and segTwo becomes secondButton.
 */
package app.viewbinding;

import androidx.annotation.NonNull;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

public final class SegmentedBinding {
  @NonNull
  public final SegmentedButtonGroup group;

  @NonNull
  public final SegmentedButton firstButton;

  @NonNull
  public final SegmentedButton secondButton;

  public SegmentedBinding(@NonNull SegmentedButtonGroup group,
      @NonNull SegmentedButton segOne, @NonNull SegmentedButton segTwo) {
    this.group = group;
    this.firstButton = segOne;
    this.secondButton = segTwo;
  }
}
