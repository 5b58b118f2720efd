/*
 * Validates the feedback form and sends it as a multipart request. The constructor registers the
 * presenter with its view, start asks the view to set up views, fonts and translations in that
 * order, and submitFeedback checks every field, reporting each error or clearing it with an empty
 * string, before anything is sent. The request runs asynchronously, and its callback reports
 * either a server message or a success message to the same view.
 */
package feedback;

import analytics.Analytics;

import aj.FeedbackService;

import app.core.SessionCache;

import app.core.StringUtils2;

import network.CallbackAdapter;

import retrofit2.Call;

import java.io.File;
import java.util.HashMap;

import logging.ErrorLogger;

import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.api.ServiceLocator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tracking.AnalyticsTracker;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class FeedbackPresenterImpl implements FeedbackPresenter {
   public final FeedbackView view;

   public FeedbackPresenterImpl(FeedbackView view) {
      this.view = view;
      view.setPresenter(this);
   }

   @Override
   public final void submitFeedback(String name, String email, String phone, String comment, File attachment) {
      // submit becomes non-zero only when all four fields pass: valid is set to 1 only by a valid
      // name, a failing email or phone resets it to 0, and submit copies it only when the comment
      // is non-empty. Every field is checked even after an earlier failure, so all errors show at
      // once. Example: valid name, bad email, good phone and a comment leave valid at 0, so
      // nothing is sent.
      int submit = 0;
      int valid;
      if(name.isEmpty()) {
         this.view.showNameError(SessionCache.getInstance().translate("full_name_required"));
         valid = 0;
      } else if(StringUtils2.isValidName(name)) {
         this.view.showNameError("");
         valid = 1;
      } else {
         this.view.showNameError(SessionCache.getInstance().translateWithDefault("name_validation", "Name fields should not accept numbers and special character."));
         valid = 0;
      }

      if(email.isEmpty()) {
         this.view.showEmailError(SessionCache.getInstance().translate("email_address_required"));
         valid = 0;
      } else if(StringUtils2.isValidEmail(email)) {
         this.view.showEmailError("");
      } else {
         this.view.showEmailError(SessionCache.getInstance().translate("email_address_invalid"));
         valid = 0;
      }

      if(phone.isEmpty()) {
         this.view.showPhoneError(SessionCache.getInstance().translate("phone_number_required"));
         valid = 0;
      } else if(StringUtils2.isValidPhone(phone)) {
         this.view.showPhoneError("");
      } else {
         this.view.showPhoneError(SessionCache.getInstance().translate("phone_number_invalid"));
         valid = 0;
      }

      if(comment.isEmpty()) {
         this.view.showCommentError(SessionCache.getInstance().translate("comment_required"));
      } else {
         this.view.showCommentError("");
         submit = valid;
      }

      if(submit != 0) {
         // The subject joins the session concept's label with ": Customer Feedback" and is both
         // sent as its own form field and logged on success.
         String subject = SessionCache.getInstance().getConcept().getLabel() + ": Customer Feedback";
         FeedbackService service = ServiceLocator.instance.create(FeedbackService.class);
         ApiCallback callback = new ApiCallback() {
            @Override
            public final void onError(Object error) {
               ErrorLogger.logError(error);
               if(error instanceof JSONObject) {
                  try {
                     Object details = ((JSONObject)error).get("error");
                     String message = SessionCache.getInstance().translate("an_error_occurred");
                     if(details instanceof JSONObject) {
                        message = ((JSONObject)details).getString("detail");
                     } else if(details instanceof JSONArray) {
                        message = ((JSONArray)details).getJSONObject(0).getString("detail");
                     }

                     FeedbackPresenterImpl.this.view.showServerError(message);
                     return;
                  } catch (JSONException e) {
                     e.printStackTrace();
                  }
               }

               FeedbackPresenterImpl.this.view.showServerError(SessionCache.getInstance().translate("feedback_error"));
            }

            @Override
            public final void onSuccess(Object result) {
               // The analytics event is sent only when this check returns false and a tracker
               // exists and is enabled; the LeaveReview log and the success message follow in
               // every case.
               if(!androidx.activity.i_2.j("getEnvironmentUrl()", "staging")) {
                  AnalyticsTracker tracker = Analytics.tracker;
                  if(tracker != null && !tracker.isDisabled()) {
                     tracker.trackEvent("send_feedback", null);
                  }
               }

               HashMap<String, String> map = new HashMap<>();
               map.put("Name", name);
               map.put("Email", email);
               map.put("Phone Number", phone);
               map.put("Subject", subject);
               map.put("Comment", comment);
               FeedbackPresenterImpl.this.view.logEvent("LeaveReview", map, null, 0.0D);
               FeedbackPresenterImpl.this.view.showSuccess(SessionCache.getInstance().translate("feedback_sent"));
            }
         };
         // Every text field is sent as a text/plain part.
         MediaType mediaTypes = MediaType.parse("text/plain");
         RequestBody nameBody = RequestBody.create(mediaTypes.parse("text/plain"), name);
         RequestBody emailBody = RequestBody.create(mediaTypes.parse("text/plain"), email);
         RequestBody phoneBody = RequestBody.create(mediaTypes.parse("text/plain"), phone);
         RequestBody subjectBody = RequestBody.create(mediaTypes.parse("text/plain"), subject);
         RequestBody commentBody = RequestBody.create(mediaTypes.parse("text/plain"), comment);
         Call<ResponseBody> request;
         if(attachment != null) {
            MediaType imageType = mediaTypes.parse("image/*");
            okhttp3.RequestBody fileBody = RequestBody.create(imageType, attachment);
            MultipartBody.Part part = MultipartBody.Part.createFormData(attachment.getName(), attachment.getName(), fileBody);
            request = service.submitFeedback(ApiEndpoints.instance.getHeaders(), nameBody, emailBody, phoneBody, subjectBody, commentBody, part);
         } else {
            request = service.submitFeedbackNoAttachment(ApiEndpoints.instance.getHeaders(), nameBody, emailBody, phoneBody, subjectBody, commentBody);
         }

         // enqueue returns at once; the outcome arrives later through the ApiCallback wrapped in a
         // CallbackAdapter.
         request.enqueue(new CallbackAdapter(callback));
      }
   }

   @Override
   public final void start() {
      this.view.setupViews();
      this.view.setupFonts();
      this.view.setupTranslations();
   }
}
