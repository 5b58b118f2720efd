/*
 * Serves two clicks of the feedback screen, chosen by the action id fixed at construction: 0 goes
 * back through the activity's onBackPressed, and any other id submits the form. Submission shows
 * the loading dialog first, then reads the name, email, phone and comment inputs from the
 * activity's binding, trims each, removes '+' from the phone and passes it through
 * StringUtils2.normalizePhone, and finally gives all four values plus the activity's image file to
 * the feedback presenter, which validates and sends them.
 */
package feedback;

import android.view.View;

import app.viewbinding.FeedbackBinding;

import app.core.StringUtils2;

import com.ixravel.feedback.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class FeedbackClickListener implements View.OnClickListener {
   /**
    * 0 selects back navigation; every other value selects submission.
    */
   public final int actionId;
   public final FeedbackActivity activity;

   public FeedbackClickListener(FeedbackActivity activity, int actionId) {
      this.actionId = actionId;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.actionId) {
      case 0: {
         FeedbackActivity activity = this.activity;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.onBackPressed();
         return;
      }
      default: {
         FeedbackActivity activity = this.activity;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.showLoadingDialog();
         FeedbackPresenter presenter = activity.feedbackPresenter;
         // The presenter must be set before the click; if it is null,
         // UninitializedPropertyAccessException is thrown and nothing is submitted.
         if(presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedbackPresenter");
            throw null;
         }

         // Each field is trimmed of leading and trailing characters up to ' '
         FeedbackBinding binding = activity.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         String rawName = binding.nameInput.getText().toString();
         // Two-pointer trim: nameStart moves right past characters with code at most 32 until it
         // finds one that is not, then nameEnd moves left the same way; the loop ends when they
         // cross or both ends are non-blank. Example: "  Ann\t" stops with start 2 and end 4,
         // giving "Ann"; an empty or all-blank input ends with start past end and yields "".
         int nameEnd = rawName.length() - 1;
         int nameStart = 0;
         boolean nameStartFound = false;
         while(nameStart <= nameEnd) {
            boolean blank = Intrinsics.compare(rawName.charAt(!nameStartFound ? nameStart : nameEnd), 32) <= 0;
            if(!nameStartFound) {
               if(!blank) {
                  nameStartFound = true;
                  continue;
               }
               nameStart++;
               continue;
            }
            if(!blank) {
               break;
            }
            nameEnd--;
         }
         String name = rawName.subSequence(nameStart, nameEnd + 1).toString();

         binding = activity.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // The email, phone and comment inputs go through the same trim loop as the name.
         String rawEmail = binding.emailInput.getText().toString();
         int emailEnd = rawEmail.length() - 1;
         int emailStart = 0;
         boolean emailStartFound = false;
         while(emailStart <= emailEnd) {
            boolean blank = Intrinsics.compare(rawEmail.charAt(!emailStartFound ? emailStart : emailEnd), 32) <= 0;
            if(!emailStartFound) {
               if(!blank) {
                  emailStartFound = true;
                  continue;
               }
               emailStart++;
               continue;
            }
            if(!blank) {
               break;
            }
            emailEnd--;
         }
         String email = rawEmail.subSequence(emailStart, emailEnd + 1).toString();

         binding = activity.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         String rawPhone = binding.phoneInput.getText().toString();
         int phoneEnd = rawPhone.length() - 1;
         int phoneStart = 0;
         boolean phoneStartFound = false;
         while(phoneStart <= phoneEnd) {
            boolean blank = Intrinsics.compare(rawPhone.charAt(!phoneStartFound ? phoneStart : phoneEnd), 32) <= 0;
            if(!phoneStartFound) {
               if(!blank) {
                  phoneStartFound = true;
                  continue;
               }
               phoneStart++;
               continue;
            }
            if(!blank) {
               break;
            }
            phoneEnd--;
         }
         // After trimming, every '+' is removed before normalizePhone, so " +12 345 " reaches it
         // as "12 345".
         String phone = StringUtils2.normalizePhone(rawPhone.subSequence(phoneStart, phoneEnd + 1).toString().replace("+", ""));

         binding = activity.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         String rawComment = binding.commentInput.getText().toString();
         int commentEnd = rawComment.length() - 1;
         int commentStart = 0;
         boolean commentStartFound = false;
         while(commentStart <= commentEnd) {
            boolean blank = Intrinsics.compare(rawComment.charAt(!commentStartFound ? commentStart : commentEnd), 32) <= 0;
            if(!commentStartFound) {
               if(!blank) {
                  commentStartFound = true;
                  continue;
               }
               commentStart++;
               continue;
            }
            if(!blank) {
               break;
            }
            commentEnd--;
         }
         String comment = rawComment.subSequence(commentStart, commentEnd + 1).toString();

         // If getImageFile returns null, the presenter sends the form without an attachment part.
         presenter.submitFeedback(name, email, phone, comment, activity.getImageFile());
      }
      }
   }
}
