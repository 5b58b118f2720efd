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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixravel.views.CenteringTabLayout;
import com.tbuonomo.viewpagerdotsindicator.StrokeDotsIndicator;

public final class CollapsingHeaderBinding {
  public final AppBarLayout appBar;

  public final View divider;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final FrameLayout contentFrame;

  public final ConstraintLayout rootLayout;

  public final CardView firstCard;

  public final FrameLayout headerFrame;

  public final CardView secondCard;

  public final AppCompatImageView imageView;

  public final TextView label;

  public final StrokeDotsIndicator dotsIndicator;

  public final View overlay;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final RelativeLayout relativeContainer;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final ShimmerFrameLayout shimmerFirst;

  public final ShimmerFrameLayout shimmerSecond;

  public final ShimmerFrameLayout shimmerThird;

  public final ShimmerFrameLayout shimmerFourth;

  public final ShimmerFrameLayout shimmerFifth;

  public final AppCompatTextView actionText;

  public final ConstraintLayout footerLayout;

  public final LinearLayout buttonRow;

  public final AppCompatTextView priceText;

  public final AppCompatTextView detailText;

  public final AppCompatEditText searchInput;

  public final ViewPager2 pager;

  public final View firstSeparator;

  public final View secondSeparator;

  public final CenteringTabLayout tabLayout;

  public final ConstraintLayout bottomLayout;

  public final AppCompatTextView emptyText;

  public final FrameLayout loadingFrame;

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
  }
}
