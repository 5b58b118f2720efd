/*
 * Handles two clicks of the sign-in fragment with one listener, picking the action from the id
 * given at construction. Id 0 flips the fragment's passwordHidden flag and switches both the
 * password input's transformation method and the toggle icon to match the new state; any other id
 * calls onSecondaryAction on the fragment's listener. All state lives on the fragment: this class
 * reads and writes its flag, binding and listener.
 */
package app.auth2;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import com.bakkar.android.R;

import com.ixravel.auth.views.SignInFragment;

import app.viewbinding.SignInBinding;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class AuthClickListener implements View.OnClickListener {
   /**
    * 0 selects the password toggle; every other value selects the secondary action.
    */
   public final int actionId;
   public final SignInFragment fragment;

   public AuthClickListener(SignInFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.actionId) {
      case 0: {
         SignInFragment fragment = this.fragment;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Toggles the password field between visible and masked text
         if(fragment.passwordHidden) {
            // passwordHidden holds the state before the click, so a hidden field is revealed here
            // and the flag is cleared first.
            fragment.passwordHidden = false;
            SignInBinding binding = fragment.binding;
            // Each binding read checks for null and throws UninitializedPropertyAccessException,
            // so the binding must exist before any click arrives.
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding = fragment.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ImageView toggle = binding.passwordToggle;
            // requireContext throws IllegalStateException when the fragment is not attached to a
            // context.
            Context context = fragment.requireContext();
            toggle.setImageDrawable(ContextCompat.Drawables.getDrawable(context, R.drawable.ic_eye));
         } else {
            fragment.passwordHidden = true;
            SignInBinding binding = fragment.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ImageView toggle = binding.passwordToggle;
            Context context = fragment.requireContext();
            toggle.setImageDrawable(ContextCompat.Drawables.getDrawable(context, R.drawable.ic_eye_hidden));
            binding = fragment.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
         }
         return;
      }
      default: {
         SignInFragment fragment = this.fragment;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         SignInFragment.Listener listener = fragment.listener;
         // A null listener throws NullPointerException instead of ignoring the click.
         Intrinsics.checkNotNull(listener);
         listener.onSecondaryAction();
      }
      }
   }
}
