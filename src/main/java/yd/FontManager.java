/*
 * Holds a toolbar layout's views: the root toolbar, a close button, a QR image, a title and a
 * second toolbar field, plus an integer case id. Every view is annotated non-null, and the
 * constructor stores them without checks.
 */
package yd;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

public final class FontManager {
  @NonNull
  public final Toolbar root;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final AppCompatImageView qrImgToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  public final int caseId;

  public FontManager(@NonNull Toolbar root, @NonNull MaterialButton close, @NonNull AppCompatImageView qrImgToolbar,
      @NonNull TextView title, @NonNull Toolbar toolbar, int caseId) {
    this.root = root;
    this.close = close;
    this.qrImgToolbar = qrImgToolbar;
    this.title = title;
    this.toolbar = toolbar;
    this.caseId = caseId;
  }
}
