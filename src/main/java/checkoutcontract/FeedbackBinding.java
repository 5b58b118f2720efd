/*
 * View contract typed as an MvpPresenter of Object; it declares no members of its own.
 */
package checkoutcontract;

import ui.MvpPresenter;

public interface FeedbackBinding extends MvpPresenter<Object> {
}
