/*
 * Holds typed references to the views of a scrolling content layout, all passed in through one
 * constructor and kept in final fields. The root ConstraintLayout given as rootView is kept as
 * rootLayout. One member, sectionBinding, holds a SectionBinding object instead of a view and is
 * stored as passed. No lookups happen here, so the caller must supply every reference in parameter
 * order.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravel.views.CenteringTabLayout;
import com.tbuonomo.viewpagerdotsindicator.StrokeDotsIndicator;

/**
 * It has no static factory, so each instance depends on a caller that matches the long positional
 * parameter list exactly.
 */
public final class ScrollContentBinding {
  /**
   * Assigned from the rootView parameter, so it is the root of the layout and not a child found by
   * id.
   */
  public final ConstraintLayout rootLayout;

  public final RelativeLayout headerContainer;

  public final TextView headerTitle;

  public final LinearLayout actionRow;

  public final View divider;

  public final AppCompatTextView sectionTitle;

  public final RelativeLayout footerContainer;

  public final TextView footerTitle;

  public final AppCompatTextView footerText;

  public final FrameLayout mainFrame;

  public final ConstraintLayout contentLayout;

  public final CardView firstCard;

  public final FrameLayout secondFrame;

  public final CardView secondCard;

  public final ConstraintLayout bottomLayout;

  public final AppCompatImageView coverImage;

  public final TextView nameText;

  public final TextView priceText;

  public final TextView descriptionText;

  /**
   * itemList, horizontalList, gridList, secondGrid, thirdList and fourthList all share the
   * RecyclerView type. An argument passed in the wrong position among them still compiles and
   * binds the wrong list.
   */
  public final RecyclerView itemList;

  /**
   * Two StrokeDotsIndicator fields, dotsIndicator and pageIndicator, are stored next to three
   * ViewPager2 fields; this class does not link any indicator to a pager.
   */
  public final StrokeDotsIndicator dotsIndicator;

  public final RecyclerView horizontalList;

  public final TextView countText;

  public final RelativeLayout bannerContainer;

  public final TextView bannerText;

  public final RelativeLayout cartContainer;

  public final TextView cartText;

  /**
   * The only field that is not a View; it holds whatever SectionBinding object the caller passes,
   * and nothing in this class reads it.
   */
  public final SectionBinding sectionBinding;

  public final RecyclerView gridList;

  public final RecyclerView secondGrid;

  public final StrokeDotsIndicator pageIndicator;

  public final ConstraintLayout pagerLayout;

  /**
   * mainPager, secondPager and thirdPager are separate ViewPager2 references; none gets an adapter
   * here.
   */
  public final ViewPager2 mainPager;

  public final NestedScrollView scrollView;

  /**
   * shimmerFirst and shimmerSecond are stored without being started or stopped, so any loading
   * placeholder state is controlled from outside.
   */
  public final ShimmerFrameLayout shimmerFirst;

  public final ShimmerFrameLayout shimmerSecond;

  public final FrameLayout overlayFrame;

  public final RecyclerView thirdList;

  public final AppCompatTextView moreText;

  public final RecyclerView fourthList;

  public final TextView statusText;

  public final TextView dateText;

  public final TextView totalText;

  public final TextView subtotalText;

  public final LinearLayout tagRow;

  public final AppCompatTextView linkText;

  public final AppCompatTextView hintText;

  /**
   * Stored without a text listener, so any search handling is attached by the code that owns this
   * binding.
   */
  public final AppCompatEditText searchInput;

  public final ViewPager2 secondPager;

  public final CenteringTabLayout tabLayout;

  public final ConstraintLayout emptyLayout;

  public final AppCompatTextView emptyText;

  public final TextView subtitleText;

  public final ViewPager2 thirdPager;

  public final FrameLayout footerFrame;

  /**
   * Every parameter is copied to the field of the matching name with no null check or type test
   * beyond the declared parameter types. A missing view therefore shows up later as a
   * NullPointerException where it is used.
   */
  public ScrollContentBinding(ConstraintLayout rootView, RelativeLayout headerContainer,
      TextView headerTitle, LinearLayout actionRow, View divider, AppCompatTextView sectionTitle,
      RelativeLayout footerContainer, TextView footerTitle, AppCompatTextView footerText,
      FrameLayout mainFrame, ConstraintLayout contentLayout, CardView firstCard,
      FrameLayout secondFrame, CardView secondCard, ConstraintLayout bottomLayout,
      AppCompatImageView coverImage, TextView nameText, TextView priceText,
      TextView descriptionText, RecyclerView itemList, StrokeDotsIndicator dotsIndicator,
      RecyclerView horizontalList, TextView countText, RelativeLayout bannerContainer,
      TextView bannerText, RelativeLayout cartContainer, TextView cartText,
      SectionBinding sectionBinding, RecyclerView gridList, RecyclerView secondGrid,
      StrokeDotsIndicator pageIndicator, ConstraintLayout pagerLayout, ViewPager2 mainPager,
      NestedScrollView scrollView, ShimmerFrameLayout shimmerFirst,
      ShimmerFrameLayout shimmerSecond, FrameLayout overlayFrame, RecyclerView thirdList,
      AppCompatTextView moreText, RecyclerView fourthList, TextView statusText, TextView dateText,
      TextView totalText, TextView subtotalText, LinearLayout tagRow, AppCompatTextView linkText,
      AppCompatTextView hintText, AppCompatEditText searchInput, ViewPager2 secondPager,
      CenteringTabLayout tabLayout, ConstraintLayout emptyLayout, AppCompatTextView emptyText,
      TextView subtitleText, ViewPager2 thirdPager, FrameLayout footerFrame) {
    // This is the one assignment whose field name differs from its parameter name; all the others
    // copy a parameter into the field of the same name.
    this.rootLayout = rootView;
    this.headerContainer = headerContainer;
    this.headerTitle = headerTitle;
    this.actionRow = actionRow;
    this.divider = divider;
    this.sectionTitle = sectionTitle;
    this.footerContainer = footerContainer;
    this.footerTitle = footerTitle;
    this.footerText = footerText;
    this.mainFrame = mainFrame;
    this.contentLayout = contentLayout;
    this.firstCard = firstCard;
    this.secondFrame = secondFrame;
    this.secondCard = secondCard;
    this.bottomLayout = bottomLayout;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.itemList = itemList;
    this.dotsIndicator = dotsIndicator;
    this.horizontalList = horizontalList;
    this.countText = countText;
    this.bannerContainer = bannerContainer;
    this.bannerText = bannerText;
    this.cartContainer = cartContainer;
    this.cartText = cartText;
    this.sectionBinding = sectionBinding;
    this.gridList = gridList;
    this.secondGrid = secondGrid;
    this.pageIndicator = pageIndicator;
    this.pagerLayout = pagerLayout;
    this.mainPager = mainPager;
    this.scrollView = scrollView;
    this.shimmerFirst = shimmerFirst;
    this.shimmerSecond = shimmerSecond;
    this.overlayFrame = overlayFrame;
    this.thirdList = thirdList;
    this.moreText = moreText;
    this.fourthList = fourthList;
    this.statusText = statusText;
    this.dateText = dateText;
    this.totalText = totalText;
    this.subtotalText = subtotalText;
    this.tagRow = tagRow;
    this.linkText = linkText;
    this.hintText = hintText;
    this.searchInput = searchInput;
    this.secondPager = secondPager;
    this.tabLayout = tabLayout;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.subtitleText = subtitleText;
    this.thirdPager = thirdPager;
    // Last of the final fields; each must be assigned exactly once here, so a new field needs its
    // own line in this constructor.
    this.footerFrame = footerFrame;
  }
}
