/*
 * Holds sixteen views passed in by the caller; there is no bind or inflate method, so whoever
 * builds it must find each view first. The fields are final and public, and rootView is exposed
 * directly rather than through a getter.
 */
package app.viewbinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class GuestBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton back;

  /**
   * firstName and phoneNumber each come with a CardView container plus separate error and label
   * TextViews, listed in the same order in the constructor.
   */
  @NonNull
  public final EditText firstName;

  @NonNull
  public final CardView firstNameContainer;

  @NonNull
  public final TextView firstNameError;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final CardView google;

  @NonNull
  public final MaterialButton guest;

  @NonNull
  public final TextView or;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final CardView phoneNumberContainer;

  @NonNull
  public final TextView phoneNumberError;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final AppCompatSpinner phoneNumberPrefix;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Many parameters share a type (seven TextViews, three CardViews, two MaterialButtons, two
   * EditTexts), so a swapped pair still compiles; keep the order matching the field list.
   */
  public GuestBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton back,
      @NonNull EditText firstName, @NonNull CardView firstNameContainer,
      @NonNull TextView firstNameError, @NonNull TextView firstNameLabel, @NonNull CardView google,
      @NonNull MaterialButton guest, @NonNull TextView or, @NonNull EditText phoneNumber,
      @NonNull CardView phoneNumberContainer, @NonNull TextView phoneNumberError,
      @NonNull TextView phoneNumberLabel, @NonNull AppCompatSpinner phoneNumberPrefix,
      @NonNull TextView tvGoogle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.firstName = firstName;
    this.firstNameContainer = firstNameContainer;
    this.firstNameError = firstNameError;
    this.firstNameLabel = firstNameLabel;
    this.google = google;
    this.guest = guest;
    this.or = or;
    this.phoneNumber = phoneNumber;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberError = phoneNumberError;
    this.phoneNumberLabel = phoneNumberLabel;
    this.phoneNumberPrefix = phoneNumberPrefix;
    this.tvGoogle = tvGoogle;
    this.tvTitle = tvTitle;
  }
}
