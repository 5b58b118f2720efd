package swipehelper;

/**
 * Adds nothing to SwipeState; final, so no further subclasses.
 */
public final class SwipeLeftListener extends SwipeState {
}
