/*
 * Holds references to the views of a menu item screen rooted at a RelativeLayout, including a
 * nested MealDealsTabsBinding for the meal deal tab buttons. The constructor first stores each
 * argument in the field of the same name. It then fills a second set of fields that are extra
 * names for views already passed in. Each alias is assigned from a constructor parameter, so it
 * refers to the very same object as its primary field, and changing a view through an alias, such
 * as hiding loadingShimmer, changes what the primary field shows too.
 */
package databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.nex3z.flowlayout.FlowLayout;

public final class FragmentMenuItemBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MaterialButton add;

  @NonNull
  public final FlowLayout allergensContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView calories;

  @NonNull
  public final RecyclerView combosList;

  @NonNull
  public final ShimmerFrameLayout componentsShimmer;

  @NonNull
  public final NestedScrollView contentMain;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final ShimmerFrameLayout detailsShimmer;

  @NonNull
  public final ImageView discountIndicator;

  @NonNull
  public final EditText etItemNotes;

  @NonNull
  public final FrameLayout favoriteCard;

  @NonNull
  public final RelativeLayout favoriteContainer;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShimmerFrameLayout imageShimmer;

  @NonNull
  public final TextView ingredientsLabel;

  @NonNull
  public final RecyclerView ingredientsRecyclerView;

  @NonNull
  public final ConstraintLayout mealDealsContainer;

  /**
   * A whole nested binding rather than a view; its tab group and buttons are reached through its
   * own fields, as in mealDealsTabs.mealDealButton.
   */
  @NonNull
  public final MealDealsTabsBinding mealDealsTabs;

  @NonNull
  public final AppCompatImageButton minus;

  @NonNull
  public final RecyclerView modifierGroupsRecyclerView;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialCardView notesContainer;

  @NonNull
  public final TextView notesLabel;

  @NonNull
  public final AppCompatImageButton plus;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final SegmentedButton sizeFirst;

  @NonNull
  public final SegmentedButton sizeSecond;

  @NonNull
  public final SegmentedButton sizeThird;

  @NonNull
  public final MaterialCardView sizesCard;

  @NonNull
  public final TextView sizesLabel;

  @NonNull
  public final RecyclerView sizesRecyclerView;

  @NonNull
  public final SegmentedButtonGroup sizesSegmented;

  @NonNull
  public final TextView soldout;

  @NonNull
  public final TextView total;

  @NonNull
  public final RecyclerView yourWayList;

  /**
   * Same object as add.
   */
  @NonNull
  public final MaterialButton actionButton;

  /**
   * Same object as componentsShimmer, which loadingShimmer also shares, so three names point at
   * one shimmer layout.
   */
  @NonNull
  public final ShimmerFrameLayout contentLayout;

  /**
   * Same object as coordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Same object as quantity.
   */
  @NonNull
  public final TextView countText;

  /**
   * Same object as detailsShimmer.
   */
  @NonNull
  public final ShimmerFrameLayout emptyShimmer;

  /**
   * Same object as name.
   */
  @NonNull
  public final TextView hintText;

  /**
   * Same object as componentsShimmer and contentLayout.
   */
  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  /**
   * Same object as image.
   */
  @NonNull
  public final ImageView logoImage;

  /**
   * Same object as favoriteIcon.
   */
  @NonNull
  public final AppCompatImageView menuIcon;

  /**
   * Same object as imageShimmer.
   */
  @NonNull
  public final ShimmerFrameLayout placeholderShimmer;

  /**
   * Same object as etItemNotes, as is complain, so text read or set through any of the three names
   * is the one notes field.
   */
  @NonNull
  public final EditText searchInput;

  /**
   * Same object as etItemNotes and searchInput.
   */
  @NonNull
  public final EditText complain;

  /**
   * Same object as description.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Same object as allergensContainer.
   */
  @NonNull
  public final FlowLayout tagLayout;

  /**
   * Same object as calories.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Only the primary views are parameters; the aliases get no arguments of their own. Parameters
   * bind to fields by position, and many share a type (several TextView, RecyclerView and
   * ShimmerFrameLayout arguments, three SegmentedButton ones). A swap of two same-typed arguments
   * therefore compiles and silently mislabels both views.
   */
  public FragmentMenuItemBinding(@NonNull RelativeLayout root,
      @NonNull MaterialButton add,
      @NonNull FlowLayout allergensContainer,
      @NonNull AppBarLayout appbar,
      @NonNull TextView calories,
      @NonNull RecyclerView combosList,
      @NonNull ShimmerFrameLayout componentsShimmer,
      @NonNull NestedScrollView contentMain,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView description,
      @NonNull ShimmerFrameLayout detailsShimmer,
      @NonNull ImageView discountIndicator,
      @NonNull EditText etItemNotes,
      @NonNull FrameLayout favoriteCard,
      @NonNull RelativeLayout favoriteContainer,
      @NonNull AppCompatImageView favoriteIcon,
      @NonNull ConstraintLayout footer,
      @NonNull ImageView image,
      @NonNull ShimmerFrameLayout imageShimmer,
      @NonNull TextView ingredientsLabel,
      @NonNull RecyclerView ingredientsRecyclerView,
      @NonNull ConstraintLayout mealDealsContainer,
      @NonNull MealDealsTabsBinding mealDealsTabs,
      @NonNull AppCompatImageButton minus,
      @NonNull RecyclerView modifierGroupsRecyclerView,
      @NonNull TextView name,
      @NonNull MaterialCardView notesContainer,
      @NonNull TextView notesLabel,
      @NonNull AppCompatImageButton plus,
      @NonNull TextView quantity,
      @NonNull SegmentedButton sizeFirst,
      @NonNull SegmentedButton sizeSecond,
      @NonNull SegmentedButton sizeThird,
      @NonNull MaterialCardView sizesCard,
      @NonNull TextView sizesLabel,
      @NonNull RecyclerView sizesRecyclerView,
      @NonNull SegmentedButtonGroup sizesSegmented,
      @NonNull TextView soldout,
      @NonNull TextView total,
      @NonNull RecyclerView yourWayList) {
    this.root = root;
    this.add = add;
    this.allergensContainer = allergensContainer;
    this.appbar = appbar;
    this.calories = calories;
    this.combosList = combosList;
    this.componentsShimmer = componentsShimmer;
    this.contentMain = contentMain;
    this.coordinatorLayout = coordinatorLayout;
    this.description = description;
    this.detailsShimmer = detailsShimmer;
    this.discountIndicator = discountIndicator;
    this.etItemNotes = etItemNotes;
    this.favoriteCard = favoriteCard;
    this.favoriteContainer = favoriteContainer;
    this.favoriteIcon = favoriteIcon;
    this.footer = footer;
    this.image = image;
    this.imageShimmer = imageShimmer;
    this.ingredientsLabel = ingredientsLabel;
    this.ingredientsRecyclerView = ingredientsRecyclerView;
    this.mealDealsContainer = mealDealsContainer;
    this.mealDealsTabs = mealDealsTabs;
    this.minus = minus;
    this.modifierGroupsRecyclerView = modifierGroupsRecyclerView;
    this.name = name;
    this.notesContainer = notesContainer;
    this.notesLabel = notesLabel;
    this.plus = plus;
    this.quantity = quantity;
    this.sizeFirst = sizeFirst;
    this.sizeSecond = sizeSecond;
    this.sizeThird = sizeThird;
    this.sizesCard = sizesCard;
    this.sizesLabel = sizesLabel;
    this.sizesRecyclerView = sizesRecyclerView;
    this.sizesSegmented = sizesSegmented;
    this.soldout = soldout;
    this.total = total;
    this.yourWayList = yourWayList;
    // The alias assignments read constructor parameters rather than fields, so their order
    // relative to the primary assignments above does not change the result.
    this.actionButton = add;
    this.contentLayout = componentsShimmer;
    this.coordinator = coordinatorLayout;
    this.countText = quantity;
    this.emptyShimmer = detailsShimmer;
    this.hintText = name;
    this.loadingShimmer = componentsShimmer;
    this.logoImage = image;
    this.menuIcon = favoriteIcon;
    this.placeholderShimmer = imageShimmer;
    this.searchInput = etItemNotes;
    this.complain = etItemNotes;
    this.subtitleText = description;
    this.tagLayout = allergensContainer;
    this.titleText = calories;
  }
}
