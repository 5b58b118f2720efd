/*
 * Contract for presenters that submit the four feedback fields plus an optional attachment file.
 */
package feedback;

import java.io.File;

import ui.BasePresenter;

public interface FeedbackPresenter extends BasePresenter {
   void submitFeedback(String name, String email, String phone, String comment, File attachment);
}
