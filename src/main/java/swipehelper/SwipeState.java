package swipehelper;

/**
 * The horizontal swiper of one side of a swipe menu layout.
 */
public abstract class SwipeState {
}
