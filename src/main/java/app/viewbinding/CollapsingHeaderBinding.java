/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout, so
 * callers reach widgets through fields instead of repeated id lookups. The static bind method
 * looks up each view by resource id on the given root. It passes the results, in a fixed order, to
 * the constructor, which stores each one and then copies most of them into a second field named
 * after the view's id, so two names point to one view. Only the card_close view is looked up
 * inside the constructor, on its rootView argument. All fields are final and set once, and the
 * binding keeps no other state.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bakkar.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixravel.views.CenteringTabLayout;
import com.tbuonomo.viewpagerdotsindicator.StrokeDotsIndicator;

/**
 * Instances are normally made through bind; code that already holds the views can call the
 * constructor directly, and nothing then checks that the arguments come from the same layout.
 */
public final class CollapsingHeaderBinding {
  /**
   * The fields from here down to loadingFrame take constructor arguments by position. The id-named
   * fields after them are the same objects, so a change made to a view through one name is visible
   * through its twin.
   */
  public final AppBarLayout appBar;

  /**
   * Looked up under R.id.divider and, like dotsIndicator, firstSeparator and secondSeparator, it
   * has no id-named twin.
   */
  public final View divider;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final FrameLayout contentFrame;

  /**
   * Holds the view found under R.id.card_order_type_container, not the rootView passed to the
   * constructor; the same object is cardOrderTypeContainer.
   */
  public final ConstraintLayout rootLayout;

  public final CardView firstCard;

  public final FrameLayout headerFrame;

  public final CardView secondCard;

  public final AppCompatImageView imageView;

  /**
   * Comes from R.id.search_empty_text_desc, the eleventh lookup in bind, and is therefore also
   * searchEmptyTextDesc; it is typed TextView, unlike the AppCompatTextView fields around it.
   */
  public final TextView label;

  public final StrokeDotsIndicator dotsIndicator;

  public final View overlay;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final RelativeLayout relativeContainer;

  /**
   * firstList comes from R.id.menu_items_search_list and secondList from R.id.menu_recycler_view;
   * both share a type, so their order in bind is the only thing keeping them apart.
   */
  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final ShimmerFrameLayout shimmerFirst;

  public final ShimmerFrameLayout shimmerSecond;

  public final ShimmerFrameLayout shimmerThird;

  public final ShimmerFrameLayout shimmerFourth;

  public final ShimmerFrameLayout shimmerFifth;

  /**
   * Found under R.id.btn_view_bag and shared with btnViewBag.
   */
  public final AppCompatTextView actionText;

  public final ConstraintLayout footerLayout;

  public final LinearLayout buttonRow;

  public final AppCompatTextView priceText;

  public final AppCompatTextView detailText;

  public final AppCompatEditText searchInput;

  /**
   * Found under R.id.slider_view_pager and shared with sliderViewPager; nothing here connects it
   * to dotsIndicator.
   */
  public final ViewPager2 pager;

  public final View firstSeparator;

  public final View secondSeparator;

  public final CenteringTabLayout tabLayout;

  public final ConstraintLayout bottomLayout;

  public final AppCompatTextView emptyText;

  /**
   * Holds the view found under R.id.search_empty_layout, the last lookup in bind, and is the same
   * object as searchEmptyLayout.
   */
  public final FrameLayout loadingFrame;

  /**
   * From here the fields are named after layout ids and take their values from the generic fields
   * above rather than from lookups of their own; cardClose is the only exception.
   */
  public final AppBarLayout appBarLayout;

  public final View blocker;

  public final AppCompatTextView btnViewBag;

  public final CardView cardOrderType;

  public final ConstraintLayout cardOrderTypeContainer;

  public final CardView cardSearch;

  public final LinearLayout cardSearchContainer;

  public final AppCompatImageView cartIcon;

  public final AppCompatTextView cartQuantity;

  public final FrameLayout emptySlider;

  public final CollapsingToolbarLayout mainToolbar;

  public final FrameLayout menuContent;

  public final RecyclerView menuItemsSearchList;

  public final RecyclerView menuRecyclerView;

  public final ShimmerFrameLayout newMenuBannerShimmer;

  public final ShimmerFrameLayout newMenuItemSearchShimmer;

  public final ShimmerFrameLayout newMenuItemShimmer;

  public final ShimmerFrameLayout newMenuTabsShimmer;

  public final ShimmerFrameLayout newMenuTabsShimmerText;

  public final AppCompatTextView orderType;

  public final AppCompatTextView branchName;

  public final ConstraintLayout searchBox;

  public final FrameLayout searchEmptyLayout;

  public final AppCompatTextView searchEmptyText;

  public final TextView searchEmptyTextDesc;

  public final AppCompatEditText searchText;

  public final ViewPager2 sliderViewPager;

  public final CenteringTabLayout tabsLayout;

  public final ConstraintLayout totalContainer;

  public final AppCompatTextView totalPrice;

  public final RelativeLayout withSearchLayout;

  /**
   * The only view not passed in as an argument. It is found on rootView in the constructor, so it
   * is null when the layout has no view with R.id.card_close.
   */
  public final CardView cardClose;

  /**
   * The parameter order must match the argument order in bind exactly, because the lookups are
   * passed by position and each findViewById type is inferred from its parameter. Swapping two
   * parameters of the same type, such as the two RecyclerViews or the five shimmer layouts, still
   * compiles but binds the wrong views. rootView serves only as the parent searched for
   * card_close.
   */
  public CollapsingHeaderBinding(ConstraintLayout rootView, AppBarLayout appBar, View divider,
      AppCompatTextView titleText, AppCompatTextView subtitleText, FrameLayout contentFrame,
      ConstraintLayout rootLayout, CardView firstCard, FrameLayout headerFrame,
      CardView secondCard, AppCompatImageView imageView, TextView label,
      StrokeDotsIndicator dotsIndicator, View overlay, CollapsingToolbarLayout collapsingToolbar,
      RelativeLayout relativeContainer, RecyclerView firstList, RecyclerView secondList,
      ShimmerFrameLayout shimmerFirst, ShimmerFrameLayout shimmerSecond,
      ShimmerFrameLayout shimmerThird, ShimmerFrameLayout shimmerFourth,
      ShimmerFrameLayout shimmerFifth, AppCompatTextView actionText,
      ConstraintLayout footerLayout, LinearLayout buttonRow, AppCompatTextView priceText,
      AppCompatTextView detailText, AppCompatEditText searchInput, ViewPager2 pager, View firstSeparator,
      View secondSeparator, CenteringTabLayout tabLayout, ConstraintLayout bottomLayout,
      AppCompatTextView emptyText, FrameLayout loadingFrame) {
    // Each argument is stored as given with no null check, so a view missing from the layout
    // leaves its field null instead of failing here.
    this.appBar = appBar;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentFrame = contentFrame;
    this.rootLayout = rootLayout;
    this.firstCard = firstCard;
    this.headerFrame = headerFrame;
    this.secondCard = secondCard;
    this.imageView = imageView;
    this.label = label;
    this.dotsIndicator = dotsIndicator;
    this.overlay = overlay;
    this.collapsingToolbar = collapsingToolbar;
    this.relativeContainer = relativeContainer;
    this.firstList = firstList;
    this.secondList = secondList;
    this.shimmerFirst = shimmerFirst;
    this.shimmerSecond = shimmerSecond;
    this.shimmerThird = shimmerThird;
    this.shimmerFourth = shimmerFourth;
    this.shimmerFifth = shimmerFifth;
    this.actionText = actionText;
    this.footerLayout = footerLayout;
    this.buttonRow = buttonRow;
    this.priceText = priceText;
    this.detailText = detailText;
    this.searchInput = searchInput;
    this.pager = pager;
    this.firstSeparator = firstSeparator;
    this.secondSeparator = secondSeparator;
    this.tabLayout = tabLayout;
    this.bottomLayout = bottomLayout;
    this.emptyText = emptyText;
    this.loadingFrame = loadingFrame;
    // These copies must stay in step with the mapping in bind. For example, R.id.order_type
    // arrives as the third lookup, titleText, and is then copied to orderType, so titleText and
    // orderType are one AppCompatTextView.
    this.appBarLayout = appBar;
    this.blocker = overlay;
    this.btnViewBag = actionText;
    this.cardOrderType = firstCard;
    this.cardOrderTypeContainer = rootLayout;
    this.cardSearch = secondCard;
    this.cardSearchContainer = buttonRow;
    this.cartIcon = imageView;
    this.cartQuantity = detailText;
    this.emptySlider = headerFrame;
    this.mainToolbar = collapsingToolbar;
    this.menuContent = contentFrame;
    this.menuItemsSearchList = firstList;
    this.menuRecyclerView = secondList;
    this.newMenuBannerShimmer = shimmerFirst;
    this.newMenuItemSearchShimmer = shimmerSecond;
    this.newMenuItemShimmer = shimmerThird;
    this.newMenuTabsShimmer = shimmerFourth;
    this.newMenuTabsShimmerText = shimmerFifth;
    this.orderType = titleText;
    this.branchName = subtitleText;
    this.searchBox = footerLayout;
    this.searchEmptyLayout = loadingFrame;
    this.searchEmptyText = emptyText;
    this.searchEmptyTextDesc = label;
    this.searchText = searchInput;
    this.sliderViewPager = pager;
    this.tabsLayout = tabLayout;
    this.totalContainer = bottomLayout;
    this.totalPrice = priceText;
    this.withSearchLayout = relativeContainer;
    // findViewById searches this root and its descendants and returns null when nothing matches;
    // the cast throws ClassCastException if the view under this id is not a CardView.
    this.cardClose = (CardView) rootView.findViewById(R.id.card_close);
  }

  /**
   * Builds a binding from a layout that is already inflated. The root must itself be a
   * ConstraintLayout, or the first cast throws ClassCastException. Each findViewById result is
   * cast to the type of its matching constructor parameter, so a view of the wrong class under an
   * id also throws, while a missing id passes null.
   */
  public static CollapsingHeaderBinding bind(View view) {
    return new CollapsingHeaderBinding((ConstraintLayout) view,
        view.findViewById(R.id.app_bar_layout),
        view.findViewById(R.id.divider),
        view.findViewById(R.id.order_type),
        view.findViewById(R.id.branch_name),
        view.findViewById(R.id.menu_content),
        view.findViewById(R.id.card_order_type_container),
        view.findViewById(R.id.card_order_type),
        view.findViewById(R.id.empty_slider),
        view.findViewById(R.id.card_search),
        view.findViewById(R.id.cart_icon),
        view.findViewById(R.id.search_empty_text_desc),
        view.findViewById(R.id.dots_indicator),
        view.findViewById(R.id.blocker),
        view.findViewById(R.id.main_toolbar),
        view.findViewById(R.id.with_search_layout),
        view.findViewById(R.id.menu_items_search_list),
        view.findViewById(R.id.menu_recycler_view),
        view.findViewById(R.id.new_menu_banner_shimmer),
        view.findViewById(R.id.new_menu_item_search_shimmer),
        view.findViewById(R.id.new_menu_item_shimmer),
        view.findViewById(R.id.new_menu_tabs_shimmer),
        view.findViewById(R.id.new_menu_tabs_shimmer_text),
        view.findViewById(R.id.btn_view_bag),
        view.findViewById(R.id.search_box),
        view.findViewById(R.id.card_search_container),
        view.findViewById(R.id.total_price),
        view.findViewById(R.id.cart_quantity),
        view.findViewById(R.id.search_text),
        view.findViewById(R.id.slider_view_pager),
        view.findViewById(R.id.first_separator),
        view.findViewById(R.id.second_separator),
        view.findViewById(R.id.tabs_layout),
        view.findViewById(R.id.total_container),
        view.findViewById(R.id.search_empty_text),
        view.findViewById(R.id.search_empty_layout));
  }
}
