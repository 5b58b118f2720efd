/*
 * Fragment form of the upsell screen, shown inside a navigation graph. onCreate makes the
 * UpsellPresenter2 and reads the scheduled-order values from lazily resolved navigation arguments.
 * onCreateView builds an UpsellBinding by hand, and setupViews and setupTranslations fill it.
 * onViewCreated starts the presenter and either waits for items or re-renders cached ones and
 * moves on to checkout. The presenter calls back into setMenuItems, updateTotal and addMenuItem,
 * which can open the menu-item screen through a navigation action.
 */
package com.ixravel.upsell;

import android.support.v4.media.TranslationHelper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import app.clicks.ClickDispatcher;
import app.core.SessionCache;
import app.core.StringUtils2;
import app.globals.AppConstants;
import upsell.UpsellAdapter;
import app.upsell.UpsellFragmentArgs;
import app.upsell.UpsellPresenter;
import app.upsell.UpsellPresenter2;
import app.upsell.UpsellView;
import viewbinding.UpsellBinding;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.BaseFragment;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Reflection;

public final class UpsellFragment extends BaseFragment implements UpsellPresenter {
    /**
     * Resolved on the first getArgs call; the ArgumentsGetter throws IllegalStateException if the
     * fragment has no arguments bundle at that point.
     */
    @NotNull
    public final NavArgsLazy argsDelegate$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(UpsellFragmentArgs.class), new ArgumentsGetter(this));
    /**
     * Same role as in the activity: setMenuItems sets it from presenter.isEnabled() and dismiss
     * resets it to true.
     */
    public boolean skipEnabled = true;
    public boolean isScheduled;
    @Nullable
    public String selectedDate;
    @Nullable
    public String selectedDay;
    /**
     * Assigned in onCreateView; every method that uses it must run after the view exists.
     */
    public UpsellBinding binding;
    /**
     * Created in onCreate, so it exists before onCreateView and onViewCreated run; setPresenter
     * can replace it.
     */
    public UpsellView upsellPresenter;

    @Override
    public void dismiss() {
        this.skipEnabled = true;
        // The tap goes to the ClickDispatcher installed in setupViews.
        binding.placeOrder.performClick();
    }

    @Override
    public void addMenuItem(@NotNull MenuItem item) {
        NavController navController = NavHostFragment.findNavController(this);
        // The category id is converted with String.valueOf so it can be passed as a string
        // argument.
        String menuCategoryId = String.valueOf(item.getAttributes().getCategoryId());
        String menuItemId = item.getId();
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null) {
            androidx.navigation.NavAction action = currentDestination.getAction(R.id.action_upsell_to_menu_item);
            if (action != null) {
                Integer destinationId = action.getDestinationId();
                // A missing destination id becomes 0, which the check below treats as "cannot
                // navigate".
                int resolvedAction = destinationId != null ? destinationId : 0;
                // If the current destination is itself a graph it is searched directly; otherwise
                // its parent graph is searched for the target node.
                NavGraph graphToSearch = currentDestination instanceof NavGraph ? (NavGraph) currentDestination : currentDestination.getParent();
                // Navigate only when the action's target exists in the graph
                if (resolvedAction != 0 && graphToSearch != null && graphToSearch.findNode(resolvedAction) != null) {
                    Bundle arguments = new Bundle();
                    arguments.putString("menu_category_id", menuCategoryId);
                    arguments.putString("menu_item_id", menuItemId);
                    arguments.putInt("cart_menu_item_position", -1);
                    // The action id is used, not the resolved destination id, so the graph's
                    // action definition applies; no NavOptions are given.
                    navController.navigate(R.id.action_upsell_to_menu_item, arguments, null);
                }
            }
        }

    }

    @Override
    public void setMenuItems(@NotNull ArrayList<MenuItem> upsells) {
        TextView placeOrderView;
        String buttonText;
        // Assignment inside the condition: skipEnabled takes the presenter's value before the
        // button text is chosen.
        if (skipEnabled = upsellPresenter.isEnabled()) {
            placeOrderView = binding.placeOrder;
            buttonText = SessionCache.getInstance().translateWithDefault("skip_this", "SKIP THIS");
        } else {
            placeOrderView = binding.placeOrder;
            buttonText = SessionCache.getInstance().translateWithDefault("add_and_continue", "ADD AND CONTINUE");
        }
        // Upper-casing follows the device's default locale.
        placeOrderView.setText(buttonText.toUpperCase(Locale.getDefault()));

        dismissDialogs();
        if (upsells.size() > 0) {
            UpsellAdapter adapter = new UpsellAdapter(upsellPresenter);
            binding.upsellList.setAdapter(adapter);
        } else {
            // An empty list triggers the place-order tap automatically, the same as the user
            // pressing the button.
            binding.placeOrder.performClick();
        }

    }

    @Override
    public void loadUpsellItems() {
        if (AppConstants.savedState != null) {
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // the event is logged.
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.requireActivity());
            mFirebaseAnalytics.logEvent("add_to_cart_event", AppConstants.savedState);
        }

    }

    @Override
    public void updateTotal(double totalPrice) {
        binding.total.setText(StringUtils2.formatPrice(totalPrice));
    }

    @Override
    public void skipUpsell() {
    }

    @Override
    public void logEvent(@Nullable String cartType, @Nullable HashMap<String, String> data, @Nullable String categoryKey, double price) {
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The upsell2 session flag is cleared every time the view is created.
        SessionCache.getInstance().setUpsell2(false);
        upsellPresenter.start();

        // Zero items means a first load: show loading and the empty state and wait for
        // setMenuItems. Otherwise the presenter's cached items are rendered again and checkout
        // follows at once. For example, if the view is recreated while the presenter holds 3
        // items, they are shown and navigateToCheckout is called without waiting.
        if (upsellPresenter.getItemCount() == 0) {
            try {
                // The cast is inside the try, so a host that is not a BaseActivity throws
                // ClassCastException, which is caught and printed, and the empty state is still
                // shown.
                BaseActivity actualActivity = (BaseActivity) this.getActivity();
                if (actualActivity != null) {
                    actualActivity.showLoadingDialog();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            upsellPresenter.showEmptyState();
        } else {
            ArrayList<MenuItem> currentUpsells = upsellPresenter.getCurrentUpsells();
            this.setMenuItems(currentUpsells);
            upsellPresenter.navigateToCheckout();
        }

    }

    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("total_label", "Total:", binding.totalLabel);
        TranslationHelper.setTranslatedText("total_inclusive_vat", "(Total is inclusive of VAT)", binding.totalVatLabel);

        TextView placeOrderView = binding.placeOrder;
        String skipText = SessionCache.getInstance().translateWithDefault("skip_this", "SKIP THIS");
        placeOrderView.setText(skipText.toUpperCase(Locale.getDefault()));

        TextView titleView = binding.upsellTitle;
        String titleText = SessionCache.getInstance().translateWithDefault("would_you_like_to_add_these", "Would you like to add these?");
        titleView.setText(titleText.toUpperCase(Locale.getDefault()));

        TextView subTitleView = binding.upsellSubTitle;
        String subTitleText = SessionCache.getInstance().translateWithDefault("tap_on_a_mennu_item_if_you_want_to_add_it_to_your_cart", "Tap on a menu item if you want to add it to your cart");
        subTitleView.setText(subTitleText.toUpperCase(Locale.getDefault()));
    }

    @Override
    public void setupViews() {
        // With ignoreCase false the match is case-sensitive, so unlike in the activity,
        // "Inclusive" hides the VAT label; the call accepts a null vat type without throwing.
        if (kotlin.text.StringsKt.equals(SessionCache.getInstance().getConcept().getVatType(), "inclusive", false)) {
            View vatLabel = binding.totalVatLabel;
            vatLabel.setVisibility(View.VISIBLE);
        } else {
            View vatLabel = binding.totalVatLabel;
            vatLabel.setVisibility(View.GONE);
        }

        // The tap handler is a ClickDispatcher built with this fragment and the value 24.
        binding.placeOrder.setOnClickListener(new ClickDispatcher(this, 24));
        RecyclerView upsellList = binding.upsellList;
        upsellList.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
    }

    @Override
    public void setupFonts() {
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_upsell, container, false);

        // id always holds the last id looked up, so the exception at the end names the first
        // missing view. For example, if footer is absent, id is R.id.footer when the loop of
        // checks falls through.
        int id = R.id.center;
        // center and footer are only checked for presence; neither is stored in the binding.
        Guideline center = (Guideline) ViewBindings.findChildViewById(view, id);
        if (center != null) {
            id = R.id.footer;
            CardView footer = (CardView) ViewBindings.findChildViewById(view, id);
            if (footer != null) {
                // The layout's root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ConstraintLayout root = (ConstraintLayout) view;
                id = R.id.place_order;
                MaterialButton placeOrder = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (placeOrder != null) {
                    id = R.id.total_label;
                    AppCompatTextView totalLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (totalLabel != null) {
                        id = R.id.total_price;
                        AppCompatTextView totalPrice = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (totalPrice != null) {
                            id = R.id.total_vat_label;
                            AppCompatTextView totalVatLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (totalVatLabel != null) {
                                id = R.id.upsell_list;
                                RecyclerView upsellList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (upsellList != null) {
                                    id = R.id.upsell_sub_title;
                                    AppCompatTextView upsellSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (upsellSubTitle != null) {
                                        id = R.id.upsell_title;
                                        AppCompatTextView upsellTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (upsellTitle != null) {
                                            this.binding = new UpsellBinding(root, placeOrder, totalLabel, totalPrice, totalVatLabel, upsellList, upsellSubTitle, upsellTitle);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static final int DEFAULT_INT = 0;

    public final UpsellFragmentArgs getArgs() {
        // Each call reads through the same delegate, which builds UpsellFragmentArgs from the
        // bundle returned by ArgumentsGetter.
        return (UpsellFragmentArgs) argsDelegate$delegate.getValue();
    }

    @Override
    public void setPresenter(UpsellView presenter) {
        this.upsellPresenter = (UpsellView) presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.upsellPresenter = new UpsellPresenter2(this);
        UpsellFragmentArgs args = this.getArgs();
        // Reading arguments here means a fragment created without them fails in onCreate, before
        // any view is built.
        isScheduled = args.isScheduled;

        if (isScheduled) {
            selectedDate = args.goodSelectedDate;
            selectedDay = getArgs().goodDaySelected;
        }
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public UpsellFragment() {
    }
}
