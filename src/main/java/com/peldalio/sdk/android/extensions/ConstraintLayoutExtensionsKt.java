/*
 * Makes a view usable as a ConstraintLayout. A view that already is one is returned directly; any
 * other view is added as a child of a new ConstraintLayout built in the same context and stretched
 * to all four parent edges with getParentAlignmentParams.
 */
package com.peldalio.sdk.android.extensions;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ConstraintLayoutExtensionsKt {
  @NotNull
  public static final ConstraintLayout getOrWrapConstraintLayout(@NotNull View $this$getOrWrapConstraintLayout) {
    Intrinsics.checkNotNullParameter($this$getOrWrapConstraintLayout, "<this>");
    if ($this$getOrWrapConstraintLayout instanceof ConstraintLayout)
      return (ConstraintLayout)$this$getOrWrapConstraintLayout;
    // The new wrapper has no parent or layout params of its own, so the caller must attach it.
    // addView throws IllegalStateException if the wrapped view already has a parent.
    ConstraintLayout constraintLayout = new ConstraintLayout($this$getOrWrapConstraintLayout
        .getContext());
    // -1 is MATCH_PARENT
    constraintLayout.addView($this$getOrWrapConstraintLayout, getParentAlignmentParams(-1));
    return constraintLayout;
  }
  
  @NotNull
  public static final ConstraintLayout.LayoutParams getParentAlignmentParams(int $this$parentAlignmentParams) {
    // The same int is used for both width and height, so passing -1 fills the parent in both
    // dimensions.
    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams($this$parentAlignmentParams, $this$parentAlignmentParams);
    // 0 is the parent's id, so these constraints anchor the view to its parent
    layoutParams.topToTop = 0;
    layoutParams.bottomToBottom = 0;
    layoutParams.startToStart = 0;
    layoutParams.endToEnd = 0;
    return layoutParams;
  }
}
