/*
 * One click listener that stands in for many screens' click handlers. The constructor stores a
 * target object and a case id. onClick switches on the id, casts the target to the type that case
 * expects and runs that screen's action. The id and target must be paired correctly, because a
 * mismatched target fails the cast with ClassCastException at click time. Most cases close a
 * dialog, go back, or start a loading indicator and hand off to a presenter. Ids outside 0 to 18
 * go to GoSellPaymentActivity.q2.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import config.EnvironmentConfig;

import com.bakkar.android.R;
import com.ixravel.account.views.AccountActivity;
import com.ixravel.account.views.EditProfileActivity;
import com.ixravel.auth.views.ForgotPasswordDialogFragment;
import com.ixravel.auth.views.GuestFragment;
import com.ixravel.auth.views.SignInFragment;
import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartPromoDialogFragment;
import com.ixravel.country.ConfirmConceptSelectionDialog;
import com.ixravel.country.CountriesFragment;
import com.ixravel.elvetro.ElvetroFragment;
import com.ixravel.elvetro.adapter.CustomerCarAdapter;
import com.ixravel.firebase.FirebaseService;
import com.ixravel.history.views.OrderFragment;
import com.ixravel.history.views.OrdersFragment;
import com.ixravel.history.views.ShowLoadingDialogThirdAction;
import com.ixravel.loyalty.LoyaltyQrActivity;
import com.ixravel.loyalty.RedeemLoyaltyDialog;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.menu.views.MenuItemFragment;
import com.ixravel.newmenu.views.NewMenuFragment;
import com.ixravel.solosdk.api.models.objects.CustomerCar;
import com.ixravel.subscription.subhome.views.FilterOptionsDialogFragment;
import com.ixravel.summary.OrderSummaryActivity;
import com.ixravel.verification.views.VerifyCodeDialogFragment;

import company.tap.gosellapi.internal.activities.GoSellPaymentActivity;

import app.elvetro.MainActivityCallback;
import app.elvetro.NavigationActivityCallback;

import kotlin.text.StringsKt;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import app.viewbinding.OrderSummaryBinding;

import androidx.navigation.fragment.NavHostFragment;

import analytics.Analytics;

import app.core.SessionCache;
import app.core.SessionStore;

import app.auth.SignInView;

import com.ixravel.payment.views.PaymentDialogFragment;

import app.menu.load.OrderHistoryView;

import tracking.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

import com.ixravel.cart.views.CartDialogFragment;

import menu.presenter.MenuView;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed at construction.
     */
    public final int caseId;
    /**
     * Cast inside each branch to the type that caseId implies.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            // Account screen: shows the loading dialog, then launches the edit-profile screen with
            // the presenter's locations as the "locations" extra.
            case 0: {
                AccountActivity instance = (AccountActivity) target;
                int flagNone = AccountActivity.FLAG_NONE;
                instance.showLoadingDialog();
                Intent intent = new Intent(instance, EditProfileActivity.class);
                intent.putExtra("locations", instance.presenter.getLocations());
                instance.startActivity(intent);
                return;
            }
            // Edit-profile back button: behaves like the system back press.
            case 1: {
                EditProfileActivity instance = (EditProfileActivity) target;
                int defaultValue = EditProfileActivity.DEFAULT_VALUE;
                instance.onBackPressed();
                return;
            }
            // Guest Google sign-in: signs the client out first, which clears any previously
            // signed-in account before the picker runs. It then launches the sign-in intent
            // through the fragment's result launcher. Both the client and the launcher must
            // already be set, or checkNotNull throws.
            case 2: {
                GuestFragment instance = (GuestFragment) target;
                int ZERO = GuestFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(instance, "this$0");
                GoogleSignInClient googleClient = instance.googleSignInClient;
                Intrinsics.checkNotNull(googleClient);
                googleClient.signOut();
                FragmentActivity activity = instance.getActivity();
                // The loading dialog appears only while the fragment is attached, and the host is
                // assumed to be a BaseActivity.
                if (activity != null) {
                    ((BaseActivity) activity).showLoadingDialog();
                }
                GoogleSignInClient googleClient2 = instance.googleSignInClient;
                Intrinsics.checkNotNull(googleClient2);
                Intent signInIntent = googleClient2.getSignInIntent();
                ActivityResultLauncher<Intent> launcher = instance.activityLauncher;
                Intrinsics.checkNotNull(launcher);
                launcher.launch(signInIntent);
                return;
            }
            // Forgot password: the new dialog receives the sign-in fragment's presenter and is
            // kept in forgotPasswordDialog, then shown on the child fragment manager under a fixed
            // tag.
            case 3: {
                SignInFragment instance = (SignInFragment) target;
                int i = SignInFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(instance, "this$0");
                SignInView mainPresenter = instance.presenter;
                ForgotPasswordDialogFragment dialog = new ForgotPasswordDialogFragment();
                dialog.presenter = mainPresenter;
                instance.forgotPasswordDialog = dialog;
                dialog.show(instance.getChildFragmentManager(), "ForgotPasswordDialogFragment");
                return;
            }
            // Cases 4 and 5 simply close the cart or promo dialog.
            case 4: {
                CartDialogFragment instance = (CartDialogFragment) target;
                int i = CartDialogFragment.DEFAULT_INT;
                instance.dismiss();
                return;
            }
            case 5: {
                CartPromoDialogFragment instance = (CartPromoDialogFragment) target;
                int i = CartPromoDialogFragment.DEFAULT_SELECTION;
                instance.dismiss();
                return;
            }
            // Cases 6 and 7 delegate to static handlers on the confirming screens, passing the
            // clicked view.
            case 6: {
                ConfirmConceptSelectionDialog.onYesClick((ConfirmConceptSelectionDialog) target, view);
                return;
            }
            case 7: {
                CountriesFragment.onConfirmClick((CountriesFragment) target, view);
                return;
            }
            // Car confirmation runs only when the session store has a customer. The loop does not
            // stop at the first match, so every car whose id equals the adapter's selectedCarId is
            // stored as the session car and passed to the host's callback.
            case 8: {
                ElvetroFragment instance = (ElvetroFragment) target;
                int DEFAULT_INDEX = ElvetroFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(instance, "this$0");
                if (SessionStore.getInstance().hasCustomer()) {
                    int size = instance.cars.size();
                    for (int i = 0; i < size; i++) {
                        String id = ((CustomerCar) instance.cars.get(i)).id;
                        CustomerCarAdapter customerCarAdapter = instance.carAdapter;
                        // Throws if the adapter is not set while cars is non-empty.
                        Intrinsics.checkNotNull(customerCarAdapter);
                        if (Intrinsics.areEqual(id, customerCarAdapter.selectedCarId)) {
                            SessionCache.getInstance().setElvetroCar((CustomerCar) instance.cars.get(i));
                            FragmentActivity activity2 = instance.getActivity();
                            if (activity2 != null) {
                                // A host of the other type becomes null so only the matching
                                // callback runs. For example, under MainActivity the
                                // NavigationActivity block below does nothing.
                                if (!(activity2 instanceof MainActivity)) {
                                    activity2 = null;
                                }
                                MainActivity mainActivity = (MainActivity) activity2;
                                MainActivityCallback elvetroMainAction = new MainActivityCallback(instance);
                                if (mainActivity != null) {
                                    elvetroMainAction.invoke(mainActivity);
                                }
                            }
                            FragmentActivity activity3 = instance.getActivity();
                            if (activity3 != null) {
                                if (!(activity3 instanceof NavigationActivity)) {
                                    activity3 = null;
                                }
                                NavigationActivity navigationActivity = (NavigationActivity) activity3;
                                NavigationActivityCallback elvetroNavigationAction = new NavigationActivityCallback(instance);
                                if (navigationActivity != null) {
                                    elvetroNavigationAction.invoke(navigationActivity);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 9: {
                OrderFragment instance = (OrderFragment) target;
                int i = OrderFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(instance, "this$0");
                String s = EnvironmentConfig.getEnvironmentUrl();
                Intrinsics.checkNotNullExpressionValue(s, "getEnvironmentUrl()");
                // The reorder event is skipped when the environment URL contains "staging"
                // (case-sensitive), and it is sent only when a tracker exists and is enabled.
                if (!StringsKt.contains(s, "staging", false)) {
                    AnalyticsTracker tracker = Analytics.tracker;
                    if (tracker != null && !tracker.isDisabled()) {
                        tracker.logEvent("re_order_this", null);
                    }
                }
                // In menu-only mode the reorder stops here, with a notification shown through the
                // action button's context. A null binding throws
                // UninitializedPropertyAccessException.
                if (SessionCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
                    String translateWithDefault = SessionCache.getInstance().translateWithDefault("menu_only_message", "Sorry, ordering is not available at the moment");
                    OrderSummaryBinding orderSummaryBinding = instance.binding;
                    if (orderSummaryBinding != null) {
                        View view2 = orderSummaryBinding.actionButton;
                        Intrinsics.checkNotNull(view2);
                        FirebaseService.showNotification(translateWithDefault, view2.getContext());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Otherwise the loading dialog is shown on a BaseActivity host and the orders
                // presenter's showLoading takes over. An unset presenter throws.
                FragmentActivity activity4 = instance.getActivity();
                if (activity4 != null) {
                    if (!(activity4 instanceof BaseActivity)) {
                        activity4 = null;
                    }
                    BaseActivity baseActivity = (BaseActivity) activity4;
                    ShowLoadingDialogThirdAction showLoadingDialogThirdAction = new ShowLoadingDialogThirdAction();
                    if (baseActivity != null) {
                        showLoadingDialogThirdAction.invoke(baseActivity);
                    }
                }
                OrderHistoryView ordersPresenter = instance.ordersPresenter;
                if (ordersPresenter != null) {
                    ordersPresenter.showLoading();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ordersPresenter");
                    throw null;
                }
            }
            // Orders list: pops one destination off the navigation back stack.
            case 10: {
                OrdersFragment instance = (OrdersFragment) target;
                int initialValue = OrdersFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(instance, "this$0");
                NavHostFragment.findNavController(instance).navigateUp();
                return;
            }
            case 11: {
                LoyaltyQrActivity instance = (LoyaltyQrActivity) target;
                int i = LoyaltyQrActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(instance, "this$0");
                instance.onBackPressed();
                return;
            }
            // Redeem dialog: it is dismissed before the listener is checked, so a missing listener
            // throws Error after dismiss() has already been called.
            case 12: {
                RedeemLoyaltyDialog instance = (RedeemLoyaltyDialog) target;
                RedeemLoyaltyDialog.Companion companion = RedeemLoyaltyDialog.Companion;
                Intrinsics.checkNotNullParameter(instance, "this$0");
                instance.dismiss();
                RedeemLoyaltyDialog.OnAction onAction = instance.getListener();
                if (onAction == null) {
                    throw new Error("onAction should not be null");
                }
                onAction.cancel();
                return;
            }
            // Menu item: only switches the presenter's loading state on. An unset presenter
            // throws.
            case 13: {
                MenuItemFragment instance = (MenuItemFragment) target;
                int UN_SET_INDEX = MenuItemFragment.UNSET_INDEX;
                Intrinsics.checkNotNullParameter(instance, "this$0");
                MenuView menuView = instance.menuPresenter;
                if (menuView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
                    throw null;
                }
                menuView.setLoadingVisible(true);
                return;
            }
            // Cart shortcut: does nothing in menu-only mode. Otherwise it opens NavigationActivity
            // on the cart destination with the presenter's branch-preselected flag. A detached
            // fragment builds the intent but starts nothing.
            case 14: {
                NewMenuFragment instance = (NewMenuFragment) target;
                int initialValue = NewMenuFragment.initialValue;
                Intrinsics.checkNotNullParameter(instance, "this$0");
                if (!SessionCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
                    Intent intent = new Intent(instance.getActivity(), NavigationActivity.class);
                    intent.putExtra("navigation", R.id.nav_cart);
                    MenuView menuView = instance.menuPresenter;
                    if (menuView != null) {
                        intent.putExtra("isBranchPreselected", menuView.isBranchPreselected());
                        Context context = instance.getActivity();
                        if (context != null) {
                            context.startActivity(intent);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
                    throw null;
                }
                return;
            }
            // Payment dialog: dismissAllowingStateLoss avoids the exception a click after
            // onSaveInstanceState would raise. The listener's onDismissed then runs, so the
            // listener must be set.
            case 15: {
                PaymentDialogFragment instance = (PaymentDialogFragment) target;
                int DEFAULT_INT = PaymentDialogFragment.DEFAULT_INT;
                instance.dismissAllowingStateLoss();
                instance.listener.onDismissed();
                return;
            }
            // Filter options: calls the fragment's own onDismiss handler with its current dialog
            // instead of dismiss().
            case 16: {
                FilterOptionsDialogFragment instance = (FilterOptionsDialogFragment) target;
                int i = FilterOptionsDialogFragment.DEFAULT_CODE;
                instance.onDismiss(instance.getDialog());
                return;
            }
            // Order summary back button: same as the system back press.
            case 17: {
                OrderSummaryActivity instance = (OrderSummaryActivity) target;
                int i = OrderSummaryActivity.DEFAULT_INT;
                instance.onBackPressed();
                return;
            }
            // Verify code: like case 16, but requireDialog() throws IllegalStateException when the
            // fragment has no dialog.
            case 18: {
                VerifyCodeDialogFragment instance = (VerifyCodeDialogFragment) target;
                int i = VerifyCodeDialogFragment.defaultZero;
                instance.onDismiss(instance.requireDialog());
                return;
            }
            // Any id not listed above, including negative ones.
            default: {
                GoSellPaymentActivity.q2((GoSellPaymentActivity) target, view);
                return;
            }
        }
    }

    /**
     * The arguments come in the order target then id, which is the reverse of the field order.
     */
    public DispatchClickListener(Object instance, int id) {
        caseId = id;
        target = instance;
    }
}
