package com.sothree.slidinguppanel;

/**
 * Stand-in for AndroidSlidingUpPanel's ScrollableViewHelper (see SlidingUpPanelLayout): the library asks it how far
 * the panel's list is scrolled while the panel is dragged; the stand-in panel only changes state, so it asks nothing.
 */
public class ScrollableViewHelper {
}
