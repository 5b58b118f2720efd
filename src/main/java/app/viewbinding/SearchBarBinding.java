/*
 * Holds the views of a search bar as passed in by the caller: a back icon, title and subtitle, a
 * clear button, an input field with its container, a hint and a counter.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class SearchBarBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatImageButton clearButton;

  /**
   * Declared as View though the constructor takes an EditText, so text calls need a cast back to
   * EditText.
   */
  @NonNull
  public final View inputField;

  /**
   * Holds the LinearLayout argument, typed as ViewGroup.
   */
  @NonNull
  public final ViewGroup inputContainer;

  @NonNull
  public final TextView hintText;

  /**
   * Holds an AppCompatTextView typed as View; cast it before setting text.
   */
  @NonNull
  public final View counterText;

  public SearchBarBinding(@NonNull AppCompatImageView backIcon,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatImageButton clearButton, @NonNull EditText inputField,
      @NonNull LinearLayout container, @NonNull AppCompatTextView hint,
      @NonNull AppCompatTextView counter) {
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.clearButton = clearButton;
    this.inputField = inputField;
    this.inputContainer = container;
    this.hintText = hint;
    this.counterText = counter;
  }
}
