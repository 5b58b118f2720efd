/*
 * Shows promotional campaigns as a two-column grid with swipe-to-refresh and an empty state,
 * backed by a coupon presenter. The presenter is created in onCreate and the layout is bound in
 * onCreateView. onViewCreated then shows the refresh spinner before asking the presenter to start
 * and fetch campaigns, and results come back through showFenvaFen or showError. setupViews builds
 * the adapter, whose card and claim callbacks either open the campaign detail or apply the
 * campaign, asking first when a coupon code is already stored. navigateToCart logs an analytics
 * event where allowed and moves to the cart.
 */
package com.ixravel.fenvafen.views;

import android.support.v4.media.TranslationHelper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.i_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Campaign;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import analytics.Analytics;
import androidx.viewbinding.ViewBindings;
import ui.BaseFragment;
import app.core.SessionCache;
import app.coupons.CouponPresenter;
import app.coupons.CouponPresenterContract;
import app.coupons.CouponView;
import app.coupons.DigitalCouponAdapter;
import app.viewbinding.FragmentFenvaFenBinding;
import app.fenvafen.ui.CampaignDialogConfirmListener;
import app.fenvafen.ui.CouponsExitDialogListener;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import tracking.AnalyticsTracker;

public final class FenvaFenFragment extends BaseFragment implements CouponView {
    public static final int CLASS_INIT = 0;

    public FragmentFenvaFenBinding binding;
    public DigitalCouponAdapter adapter;
    public CouponPresenterContract fenvaFenPresenter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //binding
        View view = inflater.inflate(R.layout.fragment_digital_coupons, container, false);
        // id always holds the view being looked up next, so when a lookup returns null the thrown
        // message names that missing view; a layout without recycler_view, for example, stops with
        // id set to recycler_view. binding is assigned only when all five children are found.
        int id = R.id.empty;
        LinearLayout empty = (LinearLayout) ViewBindings.findChildViewById(view, R.id.empty);
        if (empty != null) {
            id = R.id.empty_subtitle;
            AppCompatTextView emptySubtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.empty_subtitle);
            if (emptySubtitle != null) {
                id = R.id.empty_title;
                AppCompatTextView emptyTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.empty_title);
                if (emptyTitle != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                    if (recyclerView != null) {
                        id = R.id.swipe_refresh_layout;
                        SwipeRefreshLayout swipeRefreshLayout =
                                (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh_layout);
                        if (swipeRefreshLayout != null) {
                            // The root view is cast directly, so the layout's top element must be
                            // a ConstraintLayout.
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new FragmentFenvaFenBinding(root, empty, emptySubtitle, emptyTitle,
                                    recyclerView, swipeRefreshLayout);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the exception carries the full resource name of the
        // missing id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The presenter is built before any view exists, so it is ready for onViewCreated and the
     * adapter callbacks; setPresenter may replace it later.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //initialize presenter
        fenvaFenPresenter = new CouponPresenter(this);
    }

    /**
     * The spinner is turned on before the fetch so it shows while the request runs; showFenvaFen
     * and showError turn it off.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //start swipe refresh
        binding.swipeRefreshLayout.setRefreshing(true);
        //start presenter
        fenvaFenPresenter.start();
        //load coupons
        fenvaFenPresenter.fetchCampaigns();
    }

    /**
     * The list is used only to pick the empty state or the grid: zero campaigns shows the empty
     * block and hides the grid, and any other count does the reverse. The adapter is refreshed as
     * a whole and skipped if setupViews has not created it yet.
     */
    @Override
    public final void showFenvaFen(ArrayList<Campaign> fenvaFen) {
        //stop swipe refresh
        binding.swipeRefreshLayout.setRefreshing(false);

        //refresh adapter
        DigitalCouponAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        //update ui
        if (fenvaFen.size() > 0) {
            binding.empty.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.empty.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * binding is null until onCreateView has bound the layout, so the spinner is stopped only when
     * it exists. The dialog has an empty title and one translated ok button, and goBack is handed
     * to the dialog listener along with the activity.
     */
    @Override
    public final void showError(String error, boolean goBack) {
        //stop swipe refresh
        if (binding != null) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        // The host activity is cast to BaseActivity; a failing cast or dialog call is caught and
        // only printed.
        try {
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity != null) {
                activity.showAlertDialog(
                        "",
                        error, SessionCache.getInstance().translate("ok"),
                        new CouponsExitDialogListener(goBack, activity)
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void setupViews() {
        // Pulling the list fetches campaigns again, and the response arrives through showFenvaFen
        // or showError, which stop the spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            //reload coupons
            fenvaFenPresenter.fetchCampaigns();
        });

        try {
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity != null) {
                //create adapter
                adapter = new DigitalCouponAdapter(
                        fenvaFenPresenter,
                        new DigitalCouponAdapter.CouponClickListener() {
                            // The tapped card is passed as a shared element under its own
                            // transition name, so the transition to the detail screen can animate
                            // that card.
                            @Override
                            public final void onCardClick(Campaign campaign, MaterialCardView card) {
                                //show entry animation
                                Map<View, String> sharedElements = new LinkedHashMap<>();
                                sharedElements.put(card, card.getTransitionName());
                                FragmentNavigator.Extras extras = new FragmentNavigator.Extras.Builder().addSharedElements(sharedElements).build();
                                NavController navController = NavHostFragment.findNavController(FenvaFenFragment.this);
                                String campaignJson = new Gson().toJson(campaign);
                                NavDestination destination = navController.getCurrentDestination();
                                // Navigation happens only when the current destination has this
                                // action, the action has a nonzero destination id, and that id is
                                // a node of the current graph (the destination itself if it is a
                                // graph, otherwise its parent). In any other case the tap does
                                // nothing instead of letting navigate throw. A missing destination
                                // id becomes 0 and fails the check.
                                if (destination != null) {
                                    NavAction action = destination.getAction(R.id.action_digital_coupons_to_coupon);
                                    if (action != null) {
                                        Integer actionDestination = action.getDestinationId();
                                        int destinationId;
                                        if (actionDestination != null) {
                                            destinationId = actionDestination;
                                        } else {
                                            destinationId = 0;
                                        }
                                        NavGraph graph;
                                        if (destination instanceof NavGraph) {
                                            graph = (NavGraph) destination;
                                        } else {
                                            graph = destination.getParent();
                                        }
                                        if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                            //arguments and extras
                                            Bundle bundle = new Bundle();
                                            // The campaign travels as Gson JSON under the
                                            // digital_coupon key, so the detail screen must read
                                            // that key and parse the same model.
                                            bundle.putString("digital_coupon", campaignJson);
                                            navController.navigate(R.id.action_digital_coupons_to_coupon, bundle, null, extras);
                                        }
                                    }
                                }
                            }

                            // Only one discount may be applied at a time. A stored coupon code
                            // leads to a yes/no prompt whose yes listener gets the activity, this
                            // fragment and the campaign, while no just closes the dialog.
                            @Override
                            public final void onClaim(Campaign campaign) {
                                //check if coupon exists
                                if (SessionCache.getInstance().getCouponCode() != null) {
                                    //show alert to ask if you want to remove an already applied coupon
                                    activity.showPromptAlertDialog(
                                            "",
                                            SessionCache.getInstance().translateWithDefault(
                                                    "one_discount_only_message",
                                                    "You can only apply one discount at a time. Currently applied discount will be removed"
                                            ),
                                            SessionCache.getInstance().translate("yes_caps"),
                                            new CampaignDialogConfirmListener(
                                                    activity,
                                                    FenvaFenFragment.this,
                                                    campaign
                                            ),
                                            SessionCache.getInstance().translate("no_caps"), (dialogInterface, i) -> {
                                            });
                                } else {
                                    // With no stored coupon the campaign is applied directly: the
                                    // loading dialog is shown, then the campaign is set on the
                                    // presenter as JSON before the submit call.
                                    activity.showLoadingDialog();
                                    fenvaFenPresenter.setCampaignFromJson(new Gson().toJson(campaign));
                                    fenvaFenPresenter.submitCampaign();
                                }
                            }

                        });

                // The layout manager and adapter are set only when an activity is attached. The
                // adapter keeps the presenter held at this moment, even if setPresenter replaces
                // it later.
                binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
                binding.recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads binding, so onCreateView must have run first; each call supplies a translation key and
     * English fallback text for the empty state.
     */
    @Override
    public final void setupTranslations() {
        TranslationHelper.setTranslatedText("no_promo_is_available", "No promo is available", binding.emptyTitle);
        TranslationHelper.setTranslatedText(
                "no_promo_available_message",
                "Sorry, there is no promo available right now, try checking next time.",
                binding.emptySubtitle
        );
    }

    @Override
    public final void setupFonts() {
    }

    @Override
    public final void setPresenter(CouponPresenterContract presenter) {
        fenvaFenPresenter = presenter;
    }

    @Override
    public final void navigateToCart() {
        //check if is on staging
        if (!i_2.j("getEnvironmentUrl()", "staging")) {
            // The view_cart event is logged only when the check above returns false and a tracker
            // exists and is not disabled; the navigation below runs either way.
            AnalyticsTracker tracker = Analytics.tracker;
            if (tracker != null && !tracker.isDisabled()) {
                //log view cart
                tracker.logEvent("view_cart", null);
            }
        }
        //navigate to cart
        NavController navController = NavHostFragment.findNavController(this);
        // Uses the same guard as the card tap: the cart opens only if the current destination owns
        // this action and its target is in the graph, and both flags are passed as false.
        NavDestination destination = navController.getCurrentDestination();
        if (destination != null) {
            NavAction action = destination.getAction(R.id.action_digital_coupons_to_cart);
            if (action != null) {
                Integer actionDestination = action.getDestinationId();
                int destinationId;
                if (actionDestination != null) {
                    destinationId = actionDestination;
                } else {
                    destinationId = 0;
                }
                NavGraph graph;
                if (destination instanceof NavGraph) {
                    graph = (NavGraph) destination;
                } else {
                    graph = destination.getParent();
                }
                if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isBranchPreselected", false);
                    bundle.putBoolean("isFromPromotions", false);
                    navController.navigate(R.id.action_digital_coupons_to_cart, bundle, null);
                }
            }
        }
    }

}
