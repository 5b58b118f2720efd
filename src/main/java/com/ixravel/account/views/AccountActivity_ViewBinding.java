/*
 * Fills each of AccountActivity's 17 view fields from a root view. For each field it finds the
 * required view by id and casts it to the field's declared type, passing a field description that
 * goes into any error message. The constructor does all the work in one pass, so when it returns
 * every field the activity reads in setupViews and its callbacks is set. unbind clears nothing.
 */
package com.ixravel.account.views;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

import org.koin.android.R;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * ButterKnife's findRequiredView throws when the id is absent from the root, and castView throws
   * when the found view is not of the requested class. A layout missing any of these views
   * therefore fails at bind time, not later when the view is used.
   */
  public AccountActivity_ViewBinding(AccountActivity accountActivity, View view) {
    // The id is passed twice: once to locate the view and once so castView can name it in its
    // error message.
    accountActivity.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    accountActivity.back = Utils.castView(Utils.findRequiredView(view, com.bakkar.android.R.id.back, "field 'back'"), com.bakkar.android.R.id.back, "field 'back'", MaterialButton.class);
    accountActivity.action = Utils.castView(Utils.findRequiredView(view, com.bakkar.android.R.id.action, "field 'action'"), com.bakkar.android.R.id.action, "field 'action'", MaterialButton.class);
    accountActivity.cart = Utils.castView(Utils.findRequiredView(view, com.bakkar.android.R.id.cart, "field 'cart'"), com.bakkar.android.R.id.cart, "field 'cart'", ConstraintLayout.class);
    accountActivity.details = Utils.castView(Utils.findRequiredView(view, com.bakkar.android.R.id.your_details_label, "field 'details'"), com.bakkar.android.R.id.your_details_label, "field 'details'", TextView.class);
    accountActivity.bookmarkedAddressesLabel = Utils.castView(Utils.findRequiredView(view, com.bakkar.android.R.id.bookmarked_addresses_label, "field 'bookmarkedAddressesLabel'"), com.bakkar.android.R.id.bookmarked_addresses_label, "field 'bookmarkedAddressesLabel'", TextView.class);
    accountActivity.fullName = Utils.castView(Utils.findRequiredView(view, com.bakkar.android.R.id.full_name, "field 'fullName'"), com.bakkar.android.R.id.full_name, "field 'fullName'", TextView.class);
    accountActivity.phoneNumber = Utils.castView(Utils.findRequiredView(view, com.bakkar.android.R.id.phone_number, "field 'phoneNumber'"), com.bakkar.android.R.id.phone_number, "field 'phoneNumber'", TextView.class);
    accountActivity.email = Utils.castView(Utils.findRequiredView(view, com.bakkar.android.R.id.email, "field 'email'"), com.bakkar.android.R.id.email, "field 'email'", TextView.class);
    accountActivity.logOut = Utils.castView(Utils.findRequiredView(view, com.bakkar.android.R.id.log_out, "field 'logOut'"), com.bakkar.android.R.id.log_out, "field 'logOut'", MaterialButton.class);
    accountActivity.addAddress = Utils.castView(Utils.findRequiredView(view, com.bakkar.android.R.id.add_address, "field 'addAddress'"), com.bakkar.android.R.id.add_address, "field 'addAddress'", MaterialButton.class);
    accountActivity.savedCardsLabel = Utils.castView(Utils.findRequiredView(view, com.bakkar.android.R.id.saved_cards_label, "field 'savedCardsLabel'"), com.bakkar.android.R.id.saved_cards_label, "field 'savedCardsLabel'", TextView.class);
    // Both lists are bound as RecyclerView; the activity attaches their adapters later, in
    // setupViews and showAddresses.
    accountActivity.rvAddresses = Utils.castView(Utils.findRequiredView(view, com.bakkar.android.R.id.rv_bookmarked_addresses, "field 'rvAddresses'"), com.bakkar.android.R.id.rv_bookmarked_addresses, "field 'rvAddresses'", RecyclerView.class);
    accountActivity.rvSavedCards = Utils.castView(Utils.findRequiredView(view, com.bakkar.android.R.id.rv_saved_cards, "field 'rvSavedCards'"), com.bakkar.android.R.id.rv_saved_cards, "field 'rvSavedCards'", RecyclerView.class);
    // Change password, points and the points label must exist in the layout even though the
    // activity may hide them, since the lookup checks presence and not visibility.
    accountActivity.changePassword = Utils.castView(Utils.findRequiredView(view, com.bakkar.android.R.id.change_password, "field 'changePassword'"), com.bakkar.android.R.id.change_password, "field 'changePassword'", MaterialButton.class);
    accountActivity.revelRewardsPoint = Utils.castView(Utils.findRequiredView(view, com.bakkar.android.R.id.revel_reward_point, "field 'revelRewardsPoint'"), com.bakkar.android.R.id.revel_reward_point, "field 'revelRewardsPoint'", TextView.class);
    accountActivity.pointsLabel = Utils.castView(Utils.findRequiredView(view, com.bakkar.android.R.id.points_label, "field 'pointsLabel'"), com.bakkar.android.R.id.points_label, "field 'pointsLabel'", TextView.class);
  }

  /**
   * Leaves every bound field set; nothing is released.
   */
  @Override
  public void unbind() {
  }
}
