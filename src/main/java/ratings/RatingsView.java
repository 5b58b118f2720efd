/*
 * View contract for the ratings screen, parameterised with RatingsPresenter.
 */
package ratings;

import ui.MvpPresenter;

public interface RatingsView extends MvpPresenter<RatingsPresenter> {
}
