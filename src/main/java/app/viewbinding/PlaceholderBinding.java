package app.viewbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.tubb.smrv.SwipeMenuRecyclerView;

public final class PlaceholderBinding {
  // Which constructor built this binding: 0 for the first, 1 for the second.
  public final int layoutVariant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View titleView;

  @NonNull
  public final View subtitleView;

  @NonNull
  public final View listView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final View progress;

  @NonNull
  public final View actionRow;

  public PlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull View overlay,
      @NonNull ImageView imageView, @NonNull ConstraintLayout titleView,
      @NonNull ShimmerFrameLayout subtitleView, @NonNull SwipeMenuRecyclerView listView,
      @NonNull EditText labelView, @NonNull MaterialCardView card, @NonNull LinearLayout footer,
      @NonNull AppCompatTextView progress, @NonNull AppCompatTextView actionRow) {
    this.layoutVariant = 0;
    this.rootView = rootView;
    this.overlay = overlay;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.listView = listView;
    this.labelView = labelView;
    this.card = card;
    this.footer = footer;
    this.progress = progress;
    this.actionRow = actionRow;
  }

  public PlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
      @NonNull TextView titleView, @NonNull ImageView imageView, @NonNull TextView subtitleView,
      @NonNull View overlay, @NonNull ImageView listView, @NonNull TextView labelView,
      @NonNull LinearLayout footer, @NonNull ProgressBar progress, @NonNull LinearLayout actionRow) {
    this.layoutVariant = 1;
    this.rootView = rootView;
    this.card = card;
    this.titleView = titleView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.overlay = overlay;
    this.listView = listView;
    this.labelView = labelView;
    this.footer = footer;
    this.progress = progress;
    this.actionRow = actionRow;
  }
}
