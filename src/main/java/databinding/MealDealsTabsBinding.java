/*
 * Groups a SegmentedButtonGroup with two SegmentedButton tabs; FragmentMenuItemBinding holds one
 * of these in its mealDealsTabs field. The constructor only stores its three arguments.
 */
package databinding;

import androidx.annotation.NonNull;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

public final class MealDealsTabsBinding {
  @NonNull
  public final SegmentedButtonGroup buttonType;

  @NonNull
  public final SegmentedButton mealDealButton;

  @NonNull
  public final SegmentedButton sandwichOnlyButton;

  public MealDealsTabsBinding(@NonNull SegmentedButtonGroup buttonType, @NonNull SegmentedButton mealDealButton,
      @NonNull SegmentedButton sandwichOnlyButton) {
    this.buttonType = buttonType;
    this.mealDealButton = mealDealButton;
    this.sandwichOnlyButton = sandwichOnlyButton;
  }
}
