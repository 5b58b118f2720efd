package com.ixravel.promotions;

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

import eo.p;

import j2.v_2;
import j2.x_2;

import java.util.ArrayList;
import java.util.Objects;

import jn.j_2;
import jn.r_2;

import lambdas.UiRunnable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tracking.AnalyticsTracker;

import vn.a_2;

import wn.b0_2;
import wn.m_2;

public final class PromotionsFragment extends BaseFragment implements PromotionsListView {

    public static final int DEFAULT_VALUE = 0;

    @Nullable
    public PromotionsBaseView presenter;
    public PromotionsBinding binding;

    @NotNull
    public final r_2 adapter = (r_2) j_2.b(new AdapterInitializer());
    @NotNull
    public final ArrayList<Campaign> campaigns = new ArrayList<>();

    // Lazily creates the adapter that opens a campaign when it is clicked
    private final class AdapterInitializer extends m_2 implements a_2 {

        AdapterInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new PromotionsAdapter(new Campaign[0], new CampaignClickAction(PromotionsFragment.this));
        }
    }

    public PromotionsFragment() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenter(new CheckoutPresenter(this));
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_promotions, container, false);
        int id = R.id.blocker;
        View blocker = b0_2.s(view, R.id.blocker);
        if (blocker != null) {
            id = R.id.empty_layout;
            LinearLayout emptyLayout = (LinearLayout) b0_2.s(view, R.id.empty_layout);
            if (emptyLayout != null) {
                id = R.id.empty_text;
                AppCompatTextView emptyText = (AppCompatTextView) b0_2.s(view, R.id.empty_text);
                if (emptyText != null) {
                    id = R.id.empty_text_desc;
                    AppCompatTextView emptyTextDesc = (AppCompatTextView) b0_2.s(view, R.id.empty_text_desc);
                    if (emptyTextDesc != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        ShimmerFrameLayout promotionShimmer = (ShimmerFrameLayout) b0_2.s(view, R.id.promotion_shimmer);
                        if (promotionShimmer != null) {
                            RecyclerView recyclerView = (RecyclerView) b0_2.s(view, R.id.recycler_view);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        PromotionsBinding binding = this.binding;
        if (binding != null) {
            binding.recyclerView.setAdapter((PromotionsAdapter) adapter.getValue());
            BasePresenter basePresenter = presenter;
            if (basePresenter != null) {
                basePresenter.start();
            }
            if (campaigns.isEmpty()) {
                PromotionsBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View blocker = binding2.blocker;
                Intrinsics.checkNotNullExpressionValue(blocker, "binding.blocker");
                blocker.setVisibility(0);
                PromotionsBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View promotionShimmer = binding3.promotionShimmer;
                Intrinsics.checkNotNullExpressionValue(promotionShimmer, "binding.promotionShimmer");
                promotionShimmer.setVisibility(0);
            }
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
        this.presenter = (PromotionsBaseView) object;
    }

    @Override
    public void showCampaigns(@NotNull ArrayList<Campaign> campaigns) {
        Intrinsics.checkNotNullParameter(campaigns, "campaigns");
        PromotionsBinding binding = this.binding;
        if (binding != null) {
            View blocker = binding.blocker;
            Intrinsics.checkNotNullExpressionValue(blocker, "binding.blocker");
            blocker.setVisibility(8);
            PromotionsBinding binding2 = this.binding;
            if (binding2 != null) {
                View promotionShimmer = binding2.promotionShimmer;
                Intrinsics.checkNotNullExpressionValue(promotionShimmer, "binding.promotionShimmer");
                promotionShimmer.setVisibility(8);
                this.campaigns.clear();
                this.campaigns.addAll(campaigns);
                PromotionsBinding binding3 = this.binding;
                if (binding3 != null) {
                    View emptyLayout = binding3.emptyLayout;
                    Intrinsics.checkNotNullExpressionValue(emptyLayout, "binding.emptyLayout");
                    emptyLayout.setVisibility(this.campaigns.isEmpty() ? 0 : 8);
                    PromotionsAdapter promotionsAdapter = (PromotionsAdapter) this.adapter.getValue();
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
        PromotionsBinding binding = this.binding;
        if (binding != null) {
            androidx.activity.i_2.g("no_promos_available", "No Promos Available", binding.emptyText);
            PromotionsBinding binding2 = this.binding;
            if (binding2 != null) {
                androidx.activity.i_2.g("no_promos_available_desc", "Sorry, there is no promo available right now, try checking next time", binding2.emptyTextDesc);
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

    public static final void access$navigateToCart(PromotionsFragment fragment, boolean isFromPromotions2) {
        Objects.requireNonNull(fragment);
        String environmentUrl = EnvironmentConfig.getEnvironmentUrl();
        Intrinsics.checkNotNullExpressionValue(environmentUrl, "getEnvironmentUrl()");
        boolean isProduction = true;
        if (p.w(environmentUrl, "staging")) {
            isProduction = false;
        }
        if (isProduction) {
            AnalyticsTracker analyticsTracker = Analytics.tracker;
            if (analyticsTracker != null && !analyticsTracker.isDisabled()) {
                analyticsTracker.logEvent("view_cart", null);
            }
        }
        j2.m_2 findNavController = l2.d_2.a(fragment);
        v_2 destination = findNavController.g();
        if (destination != null) {
            j2.e action = destination.m(R.id.action_promotions_to_cart);
            if (action != null) {
                Integer destId = action.a;
                boolean canNavigate = false;
                int destinationId = destId != null ? destId : 0;
                x_2 graph = null;
                if (destination instanceof x_2) {
                    graph = (x_2) destination;
                } else {
                    graph = destination.r_3;
                }
                if (destinationId != 0 && graph != null && graph.u(destinationId, true) != null) {
                    canNavigate = true;
                }
                if (canNavigate) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isBranchPreselected", false);
                    bundle.putBoolean("isFromPromotions", isFromPromotions2);
                    findNavController.m(R.id.action_promotions_to_cart, bundle, null);
                }
            }
        }
    }

    public static final void access$showMessageOnUiThread(PromotionsFragment fragment, String message) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new UiRunnable(fragment, message, 16));
        }
    }
}
