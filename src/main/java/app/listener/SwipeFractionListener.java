package app.listener;

/**
 * Listens to how far a swipe menu layout is swiped open.
 */
public interface SwipeFractionListener {
}
