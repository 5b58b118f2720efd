/*
 * Process-wide singleton flag recording whether the review prompt was already requested; it is
 * held in memory only.
 */
package app.core;

public enum RatingState {
    INSTANCE;

    private boolean hasShownRating;

    public final boolean getHasShownRating() {
        return this.hasShownRating;
    }

    public final void setHasShownRating(boolean hasShownRating) {
        this.hasShownRating = hasShownRating;
    }

}
