/*
 * Shows one promotion campaign and lets the user redeem it or, when it is already applied, remove
 * it. The campaign arrives as JSON in the navigation arguments, is read through viewModel and is
 * parsed with Gson in onCreate. onCreateView inflates the layout and binds the required views, and
 * onViewCreated fills the rules list, the texts and a square banner image, then wires the button.
 * The button gets a click handler only when every promotion rule is met. Otherwise a
 * PromotionDialogAction runs against the host activity and the button loses its listener.
 * navigateWithAction passes an action string on and leaves the screen.
 */
package com.ixravel.promotions;

import android.support.v4.media.TranslationHelper;
import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.w_2;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.os.BundleKt;

import checkout.PromotionDialogAction;
import checkout.PromotionViewModel;
import checkout.RulesAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.CampaignAttributes;
import com.ixravel.solosdk.api.models.objects.Promotion;
import com.ixravel.solosdk.api.models.objects.PromotionAttributes;
import com.ixravel.solosdk.api.models.objects.PromotionRules;

import app.core.SessionCache;

import ui.BaseFragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import handlers.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Lazy;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

import app.support.MiscUtils;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavArgsLazy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

import app.ui.util.PromotionUtilsKt;

import app.viewbinding.PromotionBinding;

public final class PromotionFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    
    public @Nullable Campaign campaign;
    
    /**
     * Resolves PromotionViewModel from this fragment's arguments on the first getValue;
     * FragmentArgumentsProvider throws when the fragment has no arguments, so onCreate needs them
     * set.
     */
    public final @NotNull NavArgsLazy viewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PromotionViewModel.class), new FragmentArgumentsProvider(this));
    
    /**
     * Set from the campaign in onViewCreated: a null lookup becomes an empty list there, and an
     * exception leaves the previous value in place.
     */
    public @Nullable List<? extends PromotionRules> rules = new ArrayList<>();
    
    /**
     * Built on first access and reused afterwards, so a recreated view gets the same RulesAdapter
     * instance.
     */
    public final @NotNull Lazy adapter = LazyKt.lazy(PromotionAdapterFactory.INSTANCE);
    
    /**
     * Assigned in onCreateView; every read below checks it and throws
     * UninitializedPropertyAccessException if it was never set.
     */
    public PromotionBinding binding;
    
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null parse result leaves campaign null, and every later read of campaign guards
        // against that.
        Campaign campaign = MiscUtils.createGson().fromJson(((PromotionViewModel) this.viewModel.getValue()).campaignJson, Campaign.class);
        this.campaign = campaign;
    }
    
    @Override
    public final @NotNull View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(com.bakkar.android.R.layout.fragment_promotion, container, false);
        // id follows the view looked up last, so the exception below names the first missing one;
        // appbar, content_main and coordinator_layout are only checked for presence and are not
        // kept in the binding.
        int id = com.bakkar.android.R.id.appbar;
        if((AppBarLayout) ViewBindings.findChildViewById(inflate, com.bakkar.android.R.id.appbar) != null) {
            id = com.bakkar.android.R.id.avail;
            MaterialButton avail = (MaterialButton) ViewBindings.findChildViewById(inflate, com.bakkar.android.R.id.avail);
            if(avail != null) {
                id = com.bakkar.android.R.id.content_main;
                if((NestedScrollView) ViewBindings.findChildViewById(inflate, com.bakkar.android.R.id.content_main) != null) {
                    id = com.bakkar.android.R.id.coordinator_layout;
                    if((CoordinatorLayout) ViewBindings.findChildViewById(inflate, com.bakkar.android.R.id.coordinator_layout) != null) {
                        id = com.bakkar.android.R.id.digital_desc;
                        TextView digitalDesc = (TextView) ViewBindings.findChildViewById(inflate, com.bakkar.android.R.id.digital_desc);
                        if(digitalDesc != null) {
                            id = com.bakkar.android.R.id.digital_name;
                            TextView digitalName = (TextView) ViewBindings.findChildViewById(inflate, com.bakkar.android.R.id.digital_name);
                            if(digitalName != null) {
                                id = org.koin.android.R.id.image;
                                ImageView image = (ImageView) ViewBindings.findChildViewById(inflate, org.koin.android.R.id.image);
                                if(image != null) {
                                    id = com.bakkar.android.R.id.image_shimmer;
                                    ShimmerFrameLayout imageShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, com.bakkar.android.R.id.image_shimmer);
                                    if(imageShimmer != null) {
                                        id = com.bakkar.android.R.id.recycler_view;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, com.bakkar.android.R.id.recycler_view);
                                        if(recyclerView != null) {
                                            id = com.bakkar.android.R.id.requirements_label;
                                            TextView requirementsLabel = (TextView) ViewBindings.findChildViewById(inflate, com.bakkar.android.R.id.requirements_label);
                                            if(requirementsLabel != null) {
                                                // The inflated root is cast without a check and
                                                // becomes the binding's root.
                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                this.binding = new PromotionBinding(root, avail, digitalDesc, digitalName, image, imageShimmer, recyclerView, requirementsLabel);
                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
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
        }
        // Reached only when a required child view is missing.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        try {
            Campaign campaign = this.campaign;
            Promotion promotion;
            PromotionAttributes attributes2;
            List<PromotionRules> rules;
            // Walks campaign, then promotion, then attributes, and stops at the first null; for
            // example, a campaign without a promotion gives null rules.
            if(campaign != null && (promotion = campaign.getPromotion()) != null && (attributes2 = promotion.getAttributes()) != null) {
                rules = attributes2.getRules();
            } else {
                rules = null;
            }
            
            this.rules = rules;
        } catch(Exception e) {
            e.printStackTrace();
        }
        
        // From here on rules is non-null, so the adapter below is refreshed.
        if(this.rules == null) {
            this.rules = new ArrayList<>();
        }
        
        Collection objects = this.rules;
        if(objects != null) {
            RulesAdapter rulesAdapter = (RulesAdapter) this.adapter.getValue();
            // The list is copied into a new array, so later changes to rules reach the adapter
            // only when this step runs again.
            PromotionRules[] promotionRules = (PromotionRules[]) objects.toArray(new PromotionRules[0]);
            Objects.requireNonNull(rulesAdapter);
            Intrinsics.checkNotNullParameter(promotionRules, "promotionRules");
            rulesAdapter.rules = promotionRules;
            // Redraws all rows, because the whole array was swapped.
            rulesAdapter.notifyDataSetChanged();
            PromotionBinding binding1 = this.binding;
            if(binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.recyclerView.setAdapter((RulesAdapter) this.adapter.getValue());
        }
        PromotionBinding binding2 = this.binding;
        if(binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TranslationHelper.setTranslatedText("requirements", " Requirements", binding2.requirementsLabel);
        PromotionBinding binding3 = this.binding;
        if(binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // On an already applied promo, this button text is replaced further down with the remove
        // text.
        TranslationHelper.setTranslatedText("redeem_this_promo_caps", "REDEEM THIS PROMO", binding3.avail);
        PromotionBinding binding4 = this.binding;
        if(binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = binding4.digitalName;
        Campaign campaign2 = this.campaign;
        CampaignAttributes attributes;
        String name;
        // Name and description are null when the campaign or its attributes are missing, which
        // leaves the text views empty.
        if(campaign2 != null && (attributes = campaign2.getAttributes()) != null) {
            name = attributes.getName();
        } else {
            name = null;
        }
        
        textView2.setText(name);
        PromotionBinding binding5 = this.binding;
        if(binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView3 = binding5.digitalDesc;
        Campaign campaign3 = this.campaign;
        String description;
        if(campaign3 != null && (attributes = campaign3.getAttributes()) != null) {
            description = attributes.getDescription();
        } else {
            description = null;
        }
        
        textView3.setText(description);
        Campaign campaign4 = this.campaign;
        String imageUri;
        if(campaign4 != null && (attributes = campaign4.getAttributes()) != null) {
            imageUri = attributes.getImageUri();
        } else {
            imageUri = null;
        }
        
        // Missing, empty or placeholder images fall back to the shared default image
        if(imageUri != null && !StringsKt.contains(imageUri, "null", false) && imageUri.length() != 0) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerCase = imageUri.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            // The 'null' check above is case-sensitive, but this one lowercases with the default
            // locale first, so 'banner/DEFAULT-IMAGE.PNG' also maps to the shared default image.
            if(StringsKt.contains(lowerCase, "default-image.png", false)) {
                imageUri = "https://cdn.vendor.example/system/default-image.png";
            }
        } else {
            imageUri = "https://cdn.vendor.example/system/default-image.png";
        }
        
        Activity requireActivity = requireActivity();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if(requireActivity != null) {
            // If getMetrics throws, the error is logged and widthPixels stays 0, which sizes the
            // image 0 by 0.
            try {
                requireActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            } catch(Exception e2) {
                e2.printStackTrace();
            }
        }
        
        // The image is made square at the screen width; for example, a display 1080 pixels wide
        // gives a 1080 by 1080 image.
        int width = displayMetrics.widthPixels;
        PromotionBinding binding6 = this.binding;
        if(binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.image.getLayoutParams().width = width;
        PromotionBinding binding7 = this.binding;
        if(binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.image.getLayoutParams().height = width;
        // Keeps memory caching on and caches on disk with the ALL strategy; the listener switches
        // between the image and the shimmer depending on how the load ends.
        RequestBuilder requestBuilder = ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(imageUri).skipMemoryCache(false)).diskCacheStrategy(DiskCacheStrategy.ALL)).listener(new RequestListener() {
            @Override
            public final boolean onLoadFailed(final @Nullable GlideException e, final @NotNull Object model, final @NotNull Target target, final boolean isFirstResource) {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                PromotionBinding binding = PromotionFragment.this.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // On failure the image goes INVISIBLE, keeping its square space, and the shimmer
                // shows instead; returning false leaves Glide's own failure handling on the target
                // in place.
                binding.image.setVisibility(View.INVISIBLE);
                PromotionBinding binding2 = PromotionFragment.this.binding;
                if(binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.imageShimmer.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public final boolean onResourceReady(final Object resource, final Object model, final Target target, final DataSource dataSource, final boolean isFirstResource) {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                PromotionBinding binding = PromotionFragment.this.binding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Success reverses that: the image shows and the shimmer is removed from layout;
                // returning false lets Glide set the resource on the image view itself.
                binding.image.setVisibility(View.VISIBLE);
                PromotionBinding binding2 = PromotionFragment.this.binding;
                if(binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.imageShimmer.setVisibility(View.GONE);
                return false;
            }
        });
        PromotionBinding binding8 = this.binding;
        if(binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.into(binding8.image);
        List<? extends PromotionRules> list = this.rules;
        if(list != null) {
            // Becomes true only when this campaign's id equals the id of the promo stored in
            // SessionCache, and is then passed to the click handler.
            BooleanRef booleanRef = new BooleanRef();
            if(SessionCache.getInstance().getCampaignPromo() != null) {
                Campaign campaign5 = this.campaign;
                // areEqual accepts null, so a missing campaign compares a null id instead of
                // throwing.
                if(Intrinsics.areEqual(campaign5 != null ? campaign5.getId() : null, SessionCache.getInstance().getCampaignPromo().getId())) {
                    booleanRef.element = true;
                    PromotionBinding binding9 = this.binding;
                    if(binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TranslationHelper.setTranslatedText("remove_promo_caps", "REMOVE PROMO", binding9.avail);
                }
            }
            // Redeeming is wired only when PromotionUtilsKt reports that all rules are met.
            if(PromotionUtilsKt.allPromotionsMet((List<PromotionRules>) list)) {
                PromotionBinding binding10 = this.binding;
                if(binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding10.avail.setOnClickListener(new ClickHandler(booleanRef, this, 4));
            } else {
                FragmentActivity activity = getActivity();
                if(activity != null) {
                    // PromotionDialogAction runs only when the host is a BaseActivity; either way
                    // the button's listener is then cleared.
                    BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                    PromotionDialogAction dialogAction = new PromotionDialogAction(this);
                    if(baseActivity != null) {
                        dialogAction.invoke(baseActivity);
                    }
                }
                PromotionBinding binding11 = this.binding;
                if(binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding11.avail.setOnClickListener(null);
            }
        }
    }
    
    /**
     * Bundles the action under the key 'action' and passes it to w_2.b first, then pops this
     * destination off the navigation back stack.
     */
    public final void navigateWithAction(@NotNull String action) {
        w_2.b(this, BundleKt.bundleOf(new Pair<>("action", action)));
        NavHostFragment.findNavController(this).popBackStack();
    }
}
