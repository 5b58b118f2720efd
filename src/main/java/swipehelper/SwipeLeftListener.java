package swipehelper;

/**
 * The swiper of the menu on the left side of a swipe menu layout.
 */
public final class SwipeLeftListener extends SwipeState {
}
