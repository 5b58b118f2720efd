package swipehelper;

/**
 * The swiper of the menu on the right side of a swipe menu layout.
 */
public final class SwipeRightListener extends SwipeState {
}
