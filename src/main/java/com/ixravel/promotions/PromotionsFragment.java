/*
 * Shows promotion campaigns in a RecyclerView and switches between loading, empty and list states.
 * onCreate creates the presenter, onCreateView builds the binding, and onViewCreated attaches the
 * adapter, starts the presenter, shows the loading state if no campaigns are held yet, and calls
 * onDataChanged. The presenter answers through showCampaigns, which hides the loading views,
 * replaces the held list and pushes it into the adapter. A click on a campaign goes through
 * CampaignClickAction to the promotion screen, and static helpers open the cart or post a message
 * on the UI thread.
 */
package com.ixravel.promotions;

import android.support.v4.media.TranslationHelper;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

import app.viewbinding.PromotionsBinding;

import ui.BaseFragment;
import ui.BasePresenter;

import checkout.CheckoutPresenter;
import checkout.PromotionsAdapter;
import checkout.PromotionsBaseView;
import checkout.PromotionsListView;

import com.bakkar.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravel.solosdk.api.models.objects.Campaign;

import config.EnvironmentConfig;

import kotlin.text.StringsKt;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.LazyKt;
import kotlin.Lazy;

import lambdas.UiRunnable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tracking.AnalyticsTracker;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Lambda;

public final class PromotionsFragment extends BaseFragment implements PromotionsListView {

    public static final int DEFAULT_VALUE = 0;
    public static final int REQUEST_CODE = DEFAULT_VALUE;

    /**
     * Set only through setPresenter, so whatever object is passed there must implement
     * PromotionsBaseView.
     */
    @Nullable
    public PromotionsBaseView presenter;
    /**
     * Assigned in onCreateView; every method that reads it throws
     * UninitializedPropertyAccessException if it runs before the view exists.
     */
    public PromotionsBinding binding;

    @NotNull
    public final Lazy adapter = LazyKt.lazy(new AdapterInitializer());
    @NotNull
    public final ArrayList<Campaign> campaigns = new ArrayList<>();

    // Lazily creates the adapter that opens a campaign when it is clicked
    private final class AdapterInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        AdapterInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The click action holds this fragment, so clicks navigate from this fragment's
            // NavController.
            return new PromotionsAdapter(new Campaign[0], new CampaignClickAction(PromotionsFragment.this));
        }
    }

    public PromotionsFragment() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before onViewCreated calls start() and onDataChanged() on it.
        setPresenter(new CheckoutPresenter(this));
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_promotions, container, false);
        // id always holds the view being looked up, so the exception names the first missing one;
        // for example, if blocker is found but empty_layout is not, the message names
        // empty_layout.
        int id = R.id.blocker;
        View blocker = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.blocker);
        if (blocker != null) {
            id = R.id.empty_layout;
            LinearLayout emptyLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.empty_layout);
            if (emptyLayout != null) {
                id = R.id.empty_text;
                AppCompatTextView emptyText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.empty_text);
                if (emptyText != null) {
                    id = R.id.empty_text_desc;
                    AppCompatTextView emptyTextDesc = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.empty_text_desc);
                    if (emptyTextDesc != null) {
                        // The inflated root is the ConstraintLayout itself, so it is cast rather
                        // than looked up.
                        ConstraintLayout root = (ConstraintLayout) view;
                        ShimmerFrameLayout promotionShimmer = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.promotion_shimmer);
                        if (promotionShimmer != null) {
                            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recycler_view);
                            if (recyclerView != null) {
                                this.binding = new PromotionsBinding(root, blocker, emptyLayout, emptyText, emptyTextDesc, promotionShimmer, recyclerView);
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                            id = R.id.recycler_view;
                        } else {
                            id = R.id.promotion_shimmer;
                        }
                    }
                }
            }
        }
        // Reached only when one of the required children is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        PromotionsBinding binding = this.binding;
        if (binding != null) {
            // The view is recreated each time, so the same lazy adapter is attached again to the
            // new RecyclerView.
            binding.recyclerView.setAdapter((PromotionsAdapter) adapter.getValue());
            BasePresenter basePresenter = presenter;
            if (basePresenter != null) {
                basePresenter.start();
            }
            // An empty list means nothing has loaded yet, so the blocker and shimmer are shown as
            // the loading state until showCampaigns hides them.
            if (campaigns.isEmpty()) {
                PromotionsBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View blocker = binding2.blocker;
                Intrinsics.checkNotNullExpressionValue(blocker, "binding.blocker");
                blocker.setVisibility(View.VISIBLE);
                PromotionsBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View promotionShimmer = binding3.promotionShimmer;
                Intrinsics.checkNotNullExpressionValue(promotionShimmer, "binding.promotionShimmer");
                promotionShimmer.setVisibility(View.VISIBLE);
            }
            // Called after the loading state is set, so any campaigns it produces are shown over
            // it.
            PromotionsBaseView promotionsPresenter = this.presenter;
            if (promotionsPresenter != null) {
                promotionsPresenter.onDataChanged();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void setPresenter(Object object) {
        // A non-PromotionsBaseView argument throws ClassCastException here.
        this.presenter = (PromotionsBaseView) object;
    }

    @Override
    public void showCampaigns(@NotNull ArrayList<Campaign> campaigns) {
        Intrinsics.checkNotNullParameter(campaigns, "campaigns");
        PromotionsBinding binding = this.binding;
        if (binding != null) {
            View blocker = binding.blocker;
            Intrinsics.checkNotNullExpressionValue(blocker, "binding.blocker");
            blocker.setVisibility(View.GONE);
            PromotionsBinding binding2 = this.binding;
            if (binding2 != null) {
                View promotionShimmer = binding2.promotionShimmer;
                Intrinsics.checkNotNullExpressionValue(promotionShimmer, "binding.promotionShimmer");
                promotionShimmer.setVisibility(View.GONE);
                // The held list's contents are replaced rather than the list itself, so the final
                // field keeps one instance and the caller's list is not retained.
                this.campaigns.clear();
                this.campaigns.addAll(campaigns);
                PromotionsBinding binding3 = this.binding;
                if (binding3 != null) {
                    View emptyLayout = binding3.emptyLayout;
                    Intrinsics.checkNotNullExpressionValue(emptyLayout, "binding.emptyLayout");
                    // 0 is VISIBLE and 8 is GONE, so an empty result shows the empty message;
                    // three campaigns hide it.
                    emptyLayout.setVisibility(this.campaigns.isEmpty() ? 0 : 8);
                    PromotionsAdapter promotionsAdapter = (PromotionsAdapter) this.adapter.getValue();
                    // The adapter keeps an array copy, and notifyDataSetChanged redraws every row
                    // because no finer change information is tracked.
                    Campaign[] campaignArray = this.campaigns.toArray(new Campaign[0]);
                    Objects.requireNonNull(promotionsAdapter);
                    Intrinsics.checkNotNullParameter(campaignArray, "campaigns");
                    promotionsAdapter.campaigns = campaignArray;
                    promotionsAdapter.notifyDataSetChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setupTranslations() {
        // Fills the empty-state title and description; each call passes a translation key and an
        // English fallback.
        PromotionsBinding binding = this.binding;
        if (binding != null) {
            TranslationHelper.setTranslatedText("no_promos_available", "No Promos Available", binding.emptyText);
            PromotionsBinding binding2 = this.binding;
            if (binding2 != null) {
                TranslationHelper.setTranslatedText("no_promos_available_desc", "Sorry, there is no promo available right now, try checking next time", binding2.emptyTextDesc);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void setupViews() {
    }

    /**
     * Logs a view_cart event, but only when the environment URL does not contain "staging" and a
     * tracker exists and is enabled. It then opens the cart under the same guard that
     * CampaignClickAction uses. The bundle always sets isBranchPreselected to false and passes
     * isFromPromotions through.
     */
    public static final void access$navigateToCart(PromotionsFragment fragment, boolean isFromPromotions2) {
        Objects.requireNonNull(fragment);
        String environmentUrl = EnvironmentConfig.getEnvironmentUrl();
        Intrinsics.checkNotNullExpressionValue(environmentUrl, "getEnvironmentUrl()");
        // Any environment URL that contains "staging" turns off analytics for this navigation.
        boolean isProduction = true;
        if (environmentUrl.contains("staging")) {
            isProduction = false;
        }
        if (isProduction) {
            AnalyticsTracker analyticsTracker = Analytics.tracker;
            if (analyticsTracker != null && !analyticsTracker.isDisabled()) {
                analyticsTracker.logEvent("view_cart", null);
            }
        }
        androidx.navigation.NavController findNavController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
        androidx.navigation.NavDestination destination = findNavController.getCurrentDestination();
        if (destination != null) {
            androidx.navigation.NavAction action = destination.getAction(R.id.action_promotions_to_cart);
            if (action != null) {
                Integer destId = action.getDestinationId();
                boolean canNavigate = false;
                int destinationId = destId != null ? destId : 0;
                androidx.navigation.NavGraph graph = null;
                if (destination instanceof androidx.navigation.NavGraph) {
                    graph = (androidx.navigation.NavGraph) destination;
                } else {
                    graph = destination.getParent();
                }
                // Navigation is skipped when the action has no target id or the target is absent
                // from the graph; the event above is still logged.
                if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                    canNavigate = true;
                }
                if (canNavigate) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isBranchPreselected", false);
                    bundle.putBoolean("isFromPromotions", isFromPromotions2);
                    findNavController.navigate(R.id.action_promotions_to_cart, bundle, null);
                }
            }
        }
    }

    /**
     * Public entry point that delegates to access$navigateToCart.
     */
    public static final void navigateToCart(PromotionsFragment fragment, boolean isFromPromotions) {
        access$navigateToCart(fragment, isFromPromotions);
    }

    public static final void showMessageOnUiThread(PromotionsFragment fragment, String message) {
        access$showMessageOnUiThread(fragment, message);
    }

    /**
     * The message is posted through the activity's runOnUiThread; if the fragment is detached and
     * getActivity() returns null, the message is dropped.
     */
    public static final void access$showMessageOnUiThread(PromotionsFragment fragment, String message) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new UiRunnable(fragment, message, 16));
        }
    }
}
