package swipehelper;

/**
 * Base of SwipeLeftListener and SwipeRightListener; it declares no members.
 */
public abstract class SwipeState {
}
