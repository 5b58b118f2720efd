/*
 * Groups references to the views of a content screen: an app bar, a search input, shimmer
 * placeholders, several lists and segmented controls. There is no inflate or bind method, so the
 * caller locates every view and passes it to the constructor, which only stores it. Segmented
 * controls appear twice: once as a nested SegmentedBinding and once as a direct group with three
 * buttons.
 */
package app.viewbinding;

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

public final class ContentBinding {
  @NonNull
  public final MaterialButton actionButton;

  /**
   * Set from the layoutMain argument. Many fields here take an argument with a different name, so
   * match arguments by position when constructing.
   */
  @NonNull
  public final FlowLayout tagLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Set from shimmerTop. emptyShimmer takes shimmerBottom and placeholderShimmer takes
   * shimmerMain.
   */
  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ShimmerFrameLayout emptyShimmer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final AppCompatImageView menuIcon;

  /**
   * Set from the containerLeft argument.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ShimmerFrameLayout placeholderShimmer;

  /**
   * Set from the addressText argument.
   */
  @NonNull
  public final TextView footerText;

  @NonNull
  public final RecyclerView secondList;

  /**
   * Set from the headerLayout argument.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A nested binding with its own group and two buttons, kept apart from segmentedGroup and
   * segmentOne to segmentThree below.
   */
  @NonNull
  public final SegmentedBinding segmentGroup;

  @NonNull
  public final AppCompatImageButton filterButton;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final MaterialCardView promoCard;

  /**
   * Set from titleTextTwo.
   */
  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * Set from priceTextOne. priceText below comes from nameText and totalText from qtTextOne.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final SegmentedButton segmentOne;

  @NonNull
  public final SegmentedButton segmentTwo;

  @NonNull
  public final SegmentedButton segmentThree;

  @NonNull
  public final MaterialCardView infoCard;

  /**
   * Set from infoTextOne.
   */
  @NonNull
  public final TextView noteText;

  /**
   * Set from firstList. extraList takes secondaryList and secondList takes recyclerSecondary.
   */
  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final SegmentedButtonGroup segmentedGroup;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final RecyclerView extraList;

  /**
   * Stores each argument in order with no checks. Several arguments share a type, such as the nine
   * TextViews and five RecyclerViews. Swapping two of them still compiles, and the error only
   * shows at runtime as the wrong view being updated.
   */
  public ContentBinding(@NonNull RelativeLayout container, @NonNull MaterialButton actionButton,
      @NonNull FlowLayout layoutMain, @NonNull AppBarLayout layoutAppBar,
      @NonNull TextView titleText, @NonNull RecyclerView recyclerMain,
      @NonNull ShimmerFrameLayout shimmerTop, @NonNull NestedScrollView scrollView,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView subtitleText,
      @NonNull ShimmerFrameLayout shimmerBottom, @NonNull ImageView imageAvatar,
      @NonNull EditText inputSearch, @NonNull FrameLayout overlayFrame,
      @NonNull RelativeLayout layoutHeader, @NonNull AppCompatImageView imageMenu,
      @NonNull ConstraintLayout containerLeft, @NonNull ImageView imageLogo,
      @NonNull ShimmerFrameLayout shimmerMain, @NonNull TextView addressText,
      @NonNull RecyclerView recyclerSecondary, @NonNull ConstraintLayout headerLayout,
      @NonNull SegmentedBinding controlGroup, @NonNull AppCompatImageButton buttonOne,
      @NonNull RecyclerView recyclerThird, @NonNull TextView hintText,
      @NonNull MaterialCardView cardMedia, @NonNull TextView titleTextTwo,
      @NonNull AppCompatImageButton buttonTwo, @NonNull TextView priceTextOne,
      @NonNull SegmentedButton actionOne, @NonNull SegmentedButton actionTwo,
      @NonNull SegmentedButton actionThree, @NonNull MaterialCardView cardContainer,
      @NonNull TextView infoTextOne, @NonNull RecyclerView firstList,
      @NonNull SegmentedButtonGroup controlFour, @NonNull TextView nameText,
      @NonNull TextView qtTextOne, @NonNull RecyclerView secondaryList) {
    this.actionButton = actionButton;
    this.tagLayout = layoutMain;
    this.appBar = layoutAppBar;
    this.titleText = titleText;
    this.itemList = recyclerMain;
    this.loadingShimmer = shimmerTop;
    this.scrollView = scrollView;
    this.coordinator = coordinator;
    this.subtitleText = subtitleText;
    this.emptyShimmer = shimmerBottom;
    this.avatarImage = imageAvatar;
    this.searchInput = inputSearch;
    this.frameContainer = overlayFrame;
    this.headerContainer = layoutHeader;
    this.menuIcon = imageMenu;
    this.rootLayout = containerLeft;
    this.logoImage = imageLogo;
    this.placeholderShimmer = shimmerMain;
    this.footerText = addressText;
    this.secondList = recyclerSecondary;
    this.contentLayout = headerLayout;
    this.segmentGroup = controlGroup;
    this.filterButton = buttonOne;
    this.filterList = recyclerThird;
    this.hintText = hintText;
    this.promoCard = cardMedia;
    this.labelText = titleTextTwo;
    this.closeButton = buttonTwo;
    this.countText = priceTextOne;
    this.segmentOne = actionOne;
    this.segmentTwo = actionTwo;
    this.segmentThree = actionThree;
    this.infoCard = cardContainer;
    this.noteText = infoTextOne;
    this.bottomList = firstList;
    this.segmentedGroup = controlFour;
    this.priceText = nameText;
    this.totalText = qtTextOne;
    this.extraList = secondaryList;
  }
}
