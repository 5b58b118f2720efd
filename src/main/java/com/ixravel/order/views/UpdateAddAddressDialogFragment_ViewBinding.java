/*
 * Connects the fields of an UpdateAddAddressDialogFragment to views inside a given root view. For
 * each field, the constructor looks up a required view by id, casts it to the field's declared
 * widget type, and assigns it. Lookups run in declaration order, so a failure partway leaves the
 * earlier fields set and the later ones untouched. unbind is empty, so the fragment keeps these
 * view references after unbinding.
 */
package com.ixravel.order.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;

import butterknife.internal.Utils;

public class UpdateAddAddressDialogFragment_ViewBinding implements Unbinder {

  /**
   * findRequiredView throws IllegalStateException naming the field when the id is absent under
   * source. castView throws when the found view is not of the given class. Every view listed here
   * must therefore exist in the inflated layout with exactly these types.
   */
  public UpdateAddAddressDialogFragment_ViewBinding(final UpdateAddAddressDialogFragment target, View source) {
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    // The content and title ids come from org.koin.android.R instead of the app's R, so the layout
    // must use those same resource ids.
    target.content = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.content, "field 'content'"), org.koin.android.R.id.content, "field 'content'", ConstraintLayout.class);
    target.card = Utils.castView(Utils.findRequiredView(source, R.id.card, "field 'card'"), R.id.card, "field 'card'", CardView.class);
    // phoneNumberContainer is a CardView wrapping the phone entry, which is distinct from the card
    // field bound above.
    target.phoneNumberContainer = Utils.castView(Utils.findRequiredView(source, R.id.phone_number_container, "field 'phoneNumberContainer'"), R.id.phone_number_container, "field 'phoneNumberContainer'", CardView.class);
    target.close = Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'close'"), R.id.close, "field 'close'", ImageButton.class);
    target.title = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
    target.phoneNumberLabel = Utils.castView(Utils.findRequiredView(source, R.id.phone_number_label, "field 'phoneNumberLabel'"), R.id.phone_number_label, "field 'phoneNumberLabel'", TextView.class);
    target.phoneNumberPrefix = Utils.castView(Utils.findRequiredView(source, R.id.phone_number_prefix, "field 'phoneNumberPrefix'"), R.id.phone_number_prefix, "field 'phoneNumberPrefix'", TextView.class);
    target.phoneNumberError = Utils.castView(Utils.findRequiredView(source, R.id.phone_number_error, "field 'phoneNumberError'"), R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
    target.noteLabel = Utils.castView(Utils.findRequiredView(source, R.id.note_label, "field 'noteLabel'"), R.id.note_label, "field 'noteLabel'", TextView.class);
    target.phoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.note = Utils.castView(Utils.findRequiredView(source, R.id.note, "field 'note'"), R.id.note, "field 'note'", EditText.class);
    target.save = Utils.castView(Utils.findRequiredView(source, R.id.save, "field 'save'"), R.id.save, "field 'save'", Button.class);
    target.skip = Utils.castView(Utils.findRequiredView(source, R.id.skip, "field 'skip'"), R.id.skip, "field 'skip'", Button.class);
    target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", Button.class);
    // The four bookmark choices come in image and text pairs: Home, Work, FriendsHouse and
    // Hangout. Each image here matches one tv field bound below.
    target.ivHome = Utils.castView(Utils.findRequiredView(source, R.id.ivHome, "field 'ivHome'"), R.id.ivHome, "field 'ivHome'", ImageView.class);
    target.ivWork = Utils.castView(Utils.findRequiredView(source, R.id.ivWork, "field 'ivWork'"), R.id.ivWork, "field 'ivWork'", ImageView.class);
    target.ivFriendsHouse = Utils.castView(Utils.findRequiredView(source, R.id.ivFriendsHouse, "field 'ivFriendsHouse'"), R.id.ivFriendsHouse, "field 'ivFriendsHouse'", ImageView.class);
    target.ivHangout = Utils.castView(Utils.findRequiredView(source, R.id.ivHangout, "field 'ivHangout'"), R.id.ivHangout, "field 'ivHangout'", ImageView.class);
    target.tvHome = Utils.castView(Utils.findRequiredView(source, R.id.tvHome, "field 'tvHome'"), R.id.tvHome, "field 'tvHome'", TextView.class);
    target.tvWork = Utils.castView(Utils.findRequiredView(source, R.id.tvWork, "field 'tvWork'"), R.id.tvWork, "field 'tvWork'", TextView.class);
    target.tvFriendsHouse = Utils.castView(Utils.findRequiredView(source, R.id.tvFriendsHouse, "field 'tvFriendsHouse'"), R.id.tvFriendsHouse, "field 'tvFriendsHouse'", TextView.class);
    target.tvHangout = Utils.castView(Utils.findRequiredView(source, R.id.tvHangout, "field 'tvHangout'"), R.id.tvHangout, "field 'tvHangout'", TextView.class);
  }

  /**
   * Nothing is cleared here, and no listeners were attached in the constructor, so there is
   * nothing to release.
   */
  @Override
  public void unbind() {
  }
}
