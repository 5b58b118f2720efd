/*
 * Display callbacks for the feedback presenter; it passes an empty string to clear a field error.
 */
package feedback;

import ui.MvpPresenter;

public interface FeedbackView extends MvpPresenter<FeedbackPresenter> {
   void showCommentError(String message);

   void showEmailError(String message);

   void showNameError(String message);

   void showPhoneError(String message);

   void showServerError(String message);

   void showSuccess(String message);
}
