/*
 * Holds the sign-in screen's views. The username, phone-number and password fields each come with
 * a container card, a label and an error text. There are also a phone prefix Spinner, the sign-in,
 * guest and Google controls, and a nested LanguageBinding. All 23 references are passed in
 * ready-made and stored unchanged in final fields. The class does no lookup, so the @NonNull
 * annotations only record what the caller is expected to pass.
 */
package app.viewbinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class SignInBinding {
  /**
   * Outer ScrollView, exposed directly as a public field; there is no getRoot accessor.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final CardView google;

  @NonNull
  public final Button guest;

  @NonNull
  public final ImageView ivHidePassword;

  /**
   * A nested binding rather than a view, so the included language views are reached through its
   * own fields.
   */
  @NonNull
  public final LanguageBinding language;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView or;

  @NonNull
  public final EditText password;

  @NonNull
  public final CardView passwordContainer;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final CardView phoneNumberContainer;

  @NonNull
  public final TextView phoneNumberError;

  @NonNull
  public final TextView phoneNumberLabel;

  /**
   * Spinner beside the phoneNumber EditText; the prefix selection and the typed number live in
   * separate views.
   */
  @NonNull
  public final Spinner phoneNumberPrefix;

  @NonNull
  public final Button signIn;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final EditText username;

  @NonNull
  public final CardView usernameContainer;

  @NonNull
  public final TextView usernameError;

  @NonNull
  public final TextView usernameLabel;

  /**
   * Parameters follow the field order exactly. Many share a type (TextView, CardView, EditText),
   * so swapping two arguments still compiles and quietly binds the wrong view.
   */
  public SignInBinding(@NonNull ScrollView rootView, @NonNull TextView forgotPassword,
      @NonNull CardView google, @NonNull Button guest, @NonNull ImageView ivHidePassword,
      @NonNull LanguageBinding language, @NonNull LinearLayout linearLayout2, @NonNull TextView or,
      @NonNull EditText password, @NonNull CardView passwordContainer,
      @NonNull TextView passwordError, @NonNull TextView passwordLabel,
      @NonNull EditText phoneNumber, @NonNull CardView phoneNumberContainer,
      @NonNull TextView phoneNumberError, @NonNull TextView phoneNumberLabel,
      @NonNull Spinner phoneNumberPrefix, @NonNull Button signIn, @NonNull TextView tvGoogle,
      @NonNull EditText username, @NonNull CardView usernameContainer,
      @NonNull TextView usernameError, @NonNull TextView usernameLabel) {
    this.rootView = rootView;
    this.forgotPassword = forgotPassword;
    this.google = google;
    this.guest = guest;
    this.ivHidePassword = ivHidePassword;
    this.language = language;
    this.linearLayout2 = linearLayout2;
    this.or = or;
    this.password = password;
    this.passwordContainer = passwordContainer;
    this.passwordError = passwordError;
    this.passwordLabel = passwordLabel;
    this.phoneNumber = phoneNumber;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberError = phoneNumberError;
    this.phoneNumberLabel = phoneNumberLabel;
    this.phoneNumberPrefix = phoneNumberPrefix;
    this.signIn = signIn;
    this.tvGoogle = tvGoogle;
    this.username = username;
    this.usernameContainer = usernameContainer;
    this.usernameError = usernameError;
    this.usernameLabel = usernameLabel;
  }
}
