/*
 * Holds the views of a feedback form, all passed in ready-made by the caller; nothing here looks
 * views up or inflates a layout. Besides one field per constructor argument, four extra fields
 * alias existing inputs: nameInput, emailInput, phoneInput and commentInput refer to the same
 * EditText objects as fullName, username, phoneNumber and comment. The root is private and reached
 * only through getRoot.
 */
package app.viewbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class FeedbackBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView addImageLabel;
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final EditText comment;
  @NonNull
  public final TextView commentError;
  @NonNull
  public final TextView commentLabel;
  @NonNull
  public final ImageButton delete;
  @NonNull
  public final EditText fullName;
  @NonNull
  public final TextView fullNameError;
  @NonNull
  public final TextView fullNameLabel;
  @NonNull
  public final ImageView image;
  @NonNull
  public final LinearLayout imageEmptyContainer;
  @NonNull
  public final CardView imgContainer;
  @NonNull
  public final TextView message;
  @NonNull
  public final EditText phoneNumber;
  @NonNull
  public final TextView phoneNumberError;
  @NonNull
  public final TextView phoneNumberLabel;
  @NonNull
  public final MaterialButton submit;
  @NonNull
  public final MaterialButton uploadImage;
  @NonNull
  public final EditText username;
  @NonNull
  public final CardView usernameContainer;
  @NonNull
  public final TextView usernameError;
  @NonNull
  public final TextView usernameLabel;
  /**
   * The alias fields hold no views of their own; writing text through nameInput changes fullName
   * because both name one widget.
   */
  @NonNull
  public final EditText nameInput;
  @NonNull
  public final EditText emailInput;
  @NonNull
  public final EditText phoneInput;
  @NonNull
  public final EditText commentInput;

  /**
   * Arguments are positional and many share a type, so swapping two TextViews such as
   * fullNameError and fullNameLabel still compiles yet binds each field to the wrong widget; keep
   * the order matching the parameter list.
   */
  public FeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addImageLabel,
      @NonNull AppBarLayout appBarLayout, @NonNull EditText comment, @NonNull TextView commentError,
      @NonNull TextView commentLabel, @NonNull ImageButton delete, @NonNull EditText fullName,
      @NonNull TextView fullNameError, @NonNull TextView fullNameLabel, @NonNull ImageView image,
      @NonNull LinearLayout imageEmptyContainer, @NonNull CardView imgContainer, @NonNull TextView message,
      @NonNull EditText phoneNumber, @NonNull TextView phoneNumberError, @NonNull TextView phoneNumberLabel,
      @NonNull MaterialButton submit, @NonNull MaterialButton uploadImage, @NonNull EditText username,
      @NonNull CardView usernameContainer, @NonNull TextView usernameError, @NonNull TextView usernameLabel) {
    this.rootView = rootView;
    this.addImageLabel = addImageLabel;
    this.appBarLayout = appBarLayout;
    this.comment = comment;
    this.commentError = commentError;
    this.commentLabel = commentLabel;
    this.delete = delete;
    this.fullName = fullName;
    this.fullNameError = fullNameError;
    this.fullNameLabel = fullNameLabel;
    this.image = image;
    this.imageEmptyContainer = imageEmptyContainer;
    this.imgContainer = imgContainer;
    this.message = message;
    this.phoneNumber = phoneNumber;
    this.phoneNumberError = phoneNumberError;
    this.phoneNumberLabel = phoneNumberLabel;
    this.submit = submit;
    this.uploadImage = uploadImage;
    this.username = username;
    this.usernameContainer = usernameContainer;
    this.usernameError = usernameError;
    this.usernameLabel = usernameLabel;
    // These four assignments reuse parameters already passed, so 23 constructor parameters feed 27
    // view fields.
    this.nameInput = fullName;
    this.emailInput = username;
    this.phoneInput = phoneNumber;
    this.commentInput = comment;
  }

  /**
   * Returns the ConstraintLayout passed first to the constructor.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
