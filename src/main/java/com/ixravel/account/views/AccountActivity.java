/*
 * Shows the signed-in customer's account screen: name, phone, email, bookmarked addresses, saved
 * cards and reward points, with buttons to edit, change the password, add an address or log out.
 * onCreate builds an AccountPresenterImpl with this activity as its view. Each onResume shows a
 * loading dialog and asks the presenter to start and load details and addresses. The presenter
 * answers through AccountView callbacks such as showUserDetails, showAddresses, showSavedCards and
 * showRewardsPoints. Logout clears several session singletons, sets isLoggingOut and leaves
 * through onBackPressed, so MainActivity receives the isFromLogOut extra; callbacks that only
 * ChangePasswordActivity fills in are empty here.
 */
package com.ixravel.account.views;

import android.support.v4.media.TranslationHelper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import helpers.ActivityHelper;

import com.bakkar.android.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.button.MaterialButton;
import com.ixravel.account.adapters.AccountSavedCardsAdapter;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.order.views.AddressActivity;
import com.ixravel.solosdk.api.models.objects.Address;

import app.address.AccountPresenter;
import app.address.AccountPresenterImpl;
import app.address.AccountView;

import app.clicks.ClickDispatcher;
import app.core.SessionCache;
import app.core.SessionStore;
import app.core.SlideAnimations;
import app.core.StringUtils2;
import app.listeners.DispatchClickListener;

import app.adapters.AddressListAdapter;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import analytics.Analytics;

import cards.SavedCardActionListener;

import config.ConfigProvider;

import app.api.TokenStore;

import com.facebook.login.LoginManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class AccountActivity extends BaseActivity implements AccountView {
    public static final int FLAG_NONE = 0;

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.back)
    public MaterialButton back;
    @BindView(R.id.action)
    public MaterialButton action;
    @BindView(R.id.cart)
    public ConstraintLayout cart;
    @BindView(R.id.your_details_label)
    public TextView details;
    @BindView(R.id.bookmarked_addresses_label)
    public TextView bookmarkedAddressesLabel;
    @BindView(R.id.full_name)
    public TextView fullName;
    @BindView(R.id.phone_number)
    public TextView phoneNumber;
    @BindView(R.id.email)
    public TextView email;
    @BindView(R.id.log_out)
    public MaterialButton logOut;
    @BindView(R.id.add_address)
    public MaterialButton addAddress;
    @BindView(R.id.saved_cards_label)
    public TextView savedCardsLabel;
    @BindView(R.id.rv_bookmarked_addresses)
    public RecyclerView rvAddresses;
    @BindView(R.id.rv_saved_cards)
    public RecyclerView rvSavedCards;
    @BindView(R.id.change_password)
    public MaterialButton changePassword;
    @BindView(R.id.revel_reward_point)
    public TextView revelRewardsPoint;
    @BindView(R.id.points_label)
    public TextView pointsLabel;

    /**
     * Created in onCreate with this activity as its view and replaceable through setPresenter;
     * every load and the logout call go through this instance.
     */
    public AccountPresenter presenter;
    /**
     * Becomes true only in the logout click handler, just before onBackPressed, which reads it to
     * add the isFromLogOut extra.
     */
    public boolean isLoggingOut = false;
    /**
     * Raw list handed to savedCardsAdapter when the adapter is built; showSavedCards clears and
     * refills this same instance, so the adapter sees new cards without being replaced.
     */
    public ArrayList savedCards = new ArrayList<>();
    public AccountSavedCardsAdapter savedCardsAdapter;
    /**
     * Config provider singleton captured once per activity; setupViews starts a fetch on it.
     */
    public ConfigProvider appState = ConfigProvider.getInstance();

    @Override
    public final void onBackPressed() {
        // Returns to MainActivity with extras that pick the menu and not home, cart or settings.
        // REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking a new one,
        // and finish then removes this screen. Logout also leaves through here.
        Intent intent;
        intent = new Intent(AccountActivity.this, MainActivity.class);
        intent.putExtra("home", false);
        intent.putExtra("menu", true);
        intent.putExtra("cart", false);
        intent.putExtra("settings", false);
        // Only the logout path sets the flag, so an ordinary back press never sends isFromLogOut.
        if (isLoggingOut) {
            intent.putExtra("isFromLogOut", true);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(SlideAnimations.getDefaultEnterAnim(), SlideAnimations.getBackExitAnim());
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        presenter = new AccountPresenterImpl(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The loading dialog shown here is dismissed by showAddresses or showErrorToast;
        // showUserDetails and showSavedCards leave it up.
        showLoadingDialog();
        // Runs on every resume, so details and addresses are requested again each time the user
        // comes back from the password or address screens this activity opens.
        presenter.start();
        presenter.loadDetails();
        presenter.loadAddresses();
    }

    @Override
    public final void setupFonts() {
    }

    @Override
    public final void setupViews() {
        // The header shows back and the edit action but hides the cart.
        back.setVisibility(View.VISIBLE);
        cart.setVisibility(View.GONE);
        action.setVisibility(View.VISIBLE);

        appState.fetch().addOnCompleteListener(new SavedCardActionListener(this, 9));

        back.setOnClickListener(new ClickDispatcher(this, 3));
        action.setOnClickListener(new DispatchClickListener(this, 0));

        // Signs out of Facebook login and Google Sign-In and asks the presenter to log out. It
        // then clears the cached cart and tokens, resets Analytics, drops the stored customer and
        // leaves through onBackPressed.
        logOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                LoginManager.getInstance().logOut();

                // Configure Google Sign In
                GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
                builder.requestIdToken(ActivityHelper.getClientId(AccountActivity.this));
                builder.requestEmail();
                GoogleSignInOptions gso = builder.build();

                GoogleSignIn.getClient(AccountActivity.this, gso).signOut();

                presenter.logOut();
                SessionCache.getInstance().clearCart();
                TokenStore.getInstance().clear();

                Analytics.INSTANCE.reset();
                SessionStore.getInstance().setCustomer(null);
                // Must be set before onBackPressed, which reads it while building the MainActivity
                // intent.
                isLoggingOut = true;
                onBackPressed();
            }
        });

        changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent intent = new Intent(AccountActivity.this, ChangePasswordActivity.class);
                startActivity(intent);
                overridePendingTransition(SlideAnimations.getForwardEnterAnim(), SlideAnimations.getForwardExitAnim());
            }
        });

        addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent intent = new Intent(AccountActivity.this, AddressActivity.class);
                intent.putExtra("fromAccount", true);
                startActivity(intent);
                overridePendingTransition(SlideAnimations.getForwardEnterAnim(), SlideAnimations.getForwardExitAnim());
            }
        });

        // Built only on the first setupViews call, so the adapter stays tied to the savedCards
        // list; later calls reattach the same adapter. showSavedCards needs this to have run,
        // because it calls notifyDataSetChanged on the adapter.
        if (savedCardsAdapter == null) {
            savedCardsAdapter = new AccountSavedCardsAdapter(savedCards);
        }
        rvSavedCards.setAdapter(savedCardsAdapter);
    }

    @Override
    public final void setupTranslations() {
        TranslationHelper.setTranslatedText("back", back);
        TranslationHelper.setTranslatedText("account", title);
        TranslationHelper.setTranslatedText("edit_caps", action);
        // The change password and saved cards labels are uppercased after translation, so the
        // translated or default text always shows in capitals.
        changePassword.setText(SessionCache.getInstance().translateWithDefault("change_password_caps", "CHANGE PASSWORD").toUpperCase());
        TranslationHelper.setTranslatedText("your_details_caps", "YOUR DETAILS", details);
        TranslationHelper.setTranslatedText("logout_caps", logOut);
        TranslationHelper.setTranslatedText("bookmarked_addresses_caps", "BOOKMARKED ADDRESSES", bookmarkedAddressesLabel);
        TranslationHelper.setTranslatedText("add_an_address_caps", "ADD AN ADDRESS", addAddress);
        savedCardsLabel.setText(SessionCache.getInstance().translateWithDefault("saved_cards", "SAVED CARDS").toUpperCase());
    }

    @Override
    public final void setPresenter(Object presenter) {
        this.presenter = (AccountPresenter) presenter;
    }

    @Override
    public final void onAccountLoading() {
    }

    @Override
    public final void onAccountLoaded() {
    }

    @Override
    public final void onLogoutComplete() {

    }

    @Override
    public final void showAddresses(ArrayList<Address> addresses) {
        // A non-empty list shows the list view with a fresh AddressListAdapter built from the
        // presenter and false; an empty list, such as 0 addresses, hides it. In both cases the
        // loading dialog from onResume is dismissed.
        if (addresses.size() > 0) {
            AddressListAdapter addressAdapter = new AddressListAdapter(presenter, false);
            rvAddresses.setAdapter(addressAdapter);
            rvAddresses.setVisibility(View.VISIBLE);
        } else {
            rvAddresses.setVisibility(View.GONE);
        }
        dismissDialogs();
    }

    @Override
    public final void showUserDetails(String firstName, String lastName, String birthday, String phone, String emailStr) {
        // First and last name are joined with one space, e.g. Ana and Silva give "Ana Silva".
        fullName.setText(firstName + " " + lastName);
        // For one specific app key, the phone's first character is replaced by the concept's
        // dialing code and the email view is hidden. For example, dialing code "+44" and phone
        // "07700" give "+447700". The phone must hold at least one character here, since
        // substring(1) throws on an empty string.
        if (ActivityHelper.getAppKey().equalsIgnoreCase("SeIvRR5T2CPchbfa")) {
            phone = SessionCache.getInstance().getConcept().getDialingCode() + phone.substring(1);
            email.setVisibility(View.GONE);
        }
        phoneNumber.setText(StringUtils2.formatPhoneNumber(phone));
        email.setText(emailStr);
    }

    @Override
    public final void showSavedCards() {
        // Refills the shared list from the cached customer cards and hides the label when there
        // are none; savedCardsAdapter must already exist, so setupViews has to have run first.
        savedCards.clear();
        savedCards.addAll(SessionCache.getInstance().getCustomerCards());
        savedCardsLabel.setVisibility(savedCards.isEmpty() ? View.GONE : View.VISIBLE);
        savedCardsAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showCurrentPasswordError(String error) {

    }

    @Override
    public final void showConfirmNewPasswordError(String error) {

    }

    @Override
    public final void showNewPasswordError(String error) {

    }

    @Override
    public final void onInfoMessage(String s) {

    }

    @Override
    public final void onWarning(String s) {

    }

    @Override
    public final void onSuccess(String s) {

    }

    @Override
    public final void showError(String message) {
        // Shows an alert with an empty title and, unlike showErrorToast, does not dismiss the
        // loading dialog.
        showAlertDialog("", message);
    }

    @Override
    public final void showErrorToast(String message) {
        // Dismisses the loading dialog before the short toast.
        dismissDialogs();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNetworkError(String message) {

    }

    @Override
    public final void onDateSelected(Date date, String birthday) {

    }

    @Override
    public final void onPasswordUpdated() {

    }

    @Override
    public final void showRewardsPoints(Double points) {
        // Both point views become visible only here. The Double is shown with String.valueOf, so
        // 12.0 reads "12.0" and 1.5 reads "1.5".
        revelRewardsPoint.setVisibility(View.VISIBLE);
        pointsLabel.setVisibility(View.VISIBLE);
        revelRewardsPoint.setText(String.valueOf(points));
        TranslationHelper.setTranslatedText("loyalty_points", "points", pointsLabel);
    }

    @Override
    public final void setChangePasswordVisible(boolean isVisible) {
        if (isVisible) {
            changePassword.setVisibility(View.VISIBLE);
        } else changePassword.setVisibility(View.GONE);
    }

    @Override
    public final void setEmailVisible(boolean isVisible) {
        // Visible only when the presenter allows it and the app key is not the one showUserDetails
        // treats specially; e.g. isVisible true with that key still gives GONE.
        email.setVisibility(isVisible && !ActivityHelper.getAppKey().equalsIgnoreCase("SeIvRR5T2CPchbfa") ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void logEvent(String event_name, HashMap<String, String> extra_details, String dynamic_link, double cart_total) {
        // Logs extra_details under the fixed name MyAccountView with a null link and a zero total,
        // whatever event_name and cart_total are passed.
        logEventAttributesMetric("MyAccountView", extra_details, null, 0.0);
    }

}
