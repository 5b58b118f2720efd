/*
 * Shows one digital coupon campaign. onCreate sets a shared-element move transition and creates a
 * CouponPresenter. onCreateView inflates the layout and binds its six required child views.
 * onViewCreated hands the digitalCoupon navigation argument to the presenter and fills the card
 * from the Campaign it returns. The fragment is also the presenter's CouponView: it shows errors
 * in an alert dialog and navigates to the cart. presenter is set in onCreate and binding in
 * onCreateView, so setupViews, setupTranslations and onViewCreated all depend on those having run
 * first.
 */
package com.ixravel.fenvafen.views;

import android.support.v4.media.TranslationHelper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.i_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import analytics.Analytics;

import ui.BaseFragment;

import bindings.DigitalCouponBinding;

import app.clicks.BackClickListener;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Campaign;

import app.coupons.CouponPresenter;
import app.coupons.CouponPresenterContract;
import app.coupons.CouponView;

import app.fenvafen.ui.CouponExitDialogListener;
import app.fenvafen.ui.DigitalCouponFragmentArgs;
import app.fenvafen.ui.ImageRequestListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.text.StringsKt;

import androidx.navigation.NavAction;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import java.util.ArrayList;
import java.util.Locale;

import app.core.SessionCache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.transition.TransitionInflater;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Reflection;

public final class DigitalCouponFragment extends BaseFragment implements CouponView {

    public static final int NONE = 0;
    public static final int CLASS_INIT = 0;
    /**
     * Null until onCreateView succeeds.
     */
    public DigitalCouponBinding binding;
    /**
     * Created in onCreate; setPresenter can replace it.
     */
    public CouponPresenterContract presenter;

    /**
     * On the first getValue, this reads DigitalCouponFragmentArgs from the fragment's arguments
     * through ArgumentsProvider, which throws if the fragment has no arguments.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DigitalCouponFragmentArgs.class), new ArgumentsProvider(this));

    public DigitalCouponFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure while inflating the transition is only logged, so the coupon still opens
        // without the move animation.
        try {
            if (getActivity() != null) {
                setSharedElementEnterTransition(TransitionInflater.from(getActivity())
                        .inflateTransition(android.R.transition.move));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The presenter gets this fragment as its view, and it must exist before onViewCreated
        // calls start.
        presenter = new CouponPresenter(this);
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_digital_coupon, container, false);
        // id tracks the view currently being looked up, so when a lookup fails, the exception
        // below names that view's resource.
        int id = R.id.avail;
        MaterialButton avail = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(layout, R.id.avail);
        if (avail != null) {
            id = R.id.card;
            MaterialCardView card = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(layout, R.id.card);
            if (card != null) {
                id = R.id.description;
                TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(layout, R.id.description);
                if (description != null) {
                    id = R.id.description_card;
                    MaterialCardView descriptionCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(layout, R.id.description_card);
                    if (descriptionCard != null) {
                        id = R.id.image;
                        ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(layout, R.id.image);
                        if (image != null) {
                            id = R.id.name;
                            TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(layout, R.id.name);
                            if (name != null) {
                                // Reached only when all six views were found; the root must be a
                                // ConstraintLayout or this cast throws.
                                binding = new DigitalCouponBinding((ConstraintLayout) layout, avail, card, description,descriptionCard, image, name);
                                return layout;
                            }
                        }
                    }
                }
            }
        }
        // For example, if the image view is missing, id still holds R.id.image and the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: "
                .concat(layout.getResources().getResourceName(id)));
    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void setupViews() {
        // Tapping avail runs a BackClickListener built with this fragment and the code 8.
        binding.avail.setOnClickListener(new BackClickListener(this, 8));
    }

    @Override
    public final void setupTranslations() {
        TranslationHelper.setTranslatedText("avail_now_caps","AVAIL NOW", binding.avail);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // start runs before the campaign is set; getCampaign then returns what setCampaignFromJson
        // produced from the digitalCoupon argument.
        presenter.start();
        presenter.setCampaignFromJson(((DigitalCouponFragmentArgs) viewModel.getValue()).digitalCoupon);
        Campaign campaign = presenter.getCampaign();

        // Using the campaign id as the card's transition name lets the shared-element move set in
        // onCreate pair it with a view of the same name.
        binding.card.setTransitionName(campaign.getId());
        try {
            // All view filling needs an attached activity; an exception inside is logged and
            // leaves the remaining views unfilled.
            if (getActivity() != null) {
                String logo = campaign.getAttributes().getImageUri();
                // The image loads only if the URI is non-null, is not exactly the text null, is
                // not empty and has no default-image.png in it. The check lowercases first, so a
                // URI ending in Default-Image.PNG is skipped and the image view keeps its layout
                // content.
                if (logo != null && !StringsKt.equals(logo, "null", false) && logo.length() != 0 && !StringsKt.contains(logo.toLowerCase(Locale.getDefault()), "default-image.png", false)) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(getActivity())
                            .load(logo)
                            .skipMemoryCache(false))
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .listener(new ImageRequestListener())
                            .into(binding.image);
                }

                // The name is set even when the image was skipped.
                binding.name.setText(campaign.getAttributes().getName());

                String description = campaign.getAttributes().getDescription();
                // The description card appears only for real text; null, the literal null or an
                // empty string set it to GONE, so it takes no space.
                if(description != null && !StringsKt.equals(description, "null", false) && description.length() != 0 ) {
                    binding.description.setText(description);
                    binding.descriptionCard.setVisibility(View.VISIBLE);
                } else {
                    binding.descriptionCard.setVisibility(View.GONE);
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showFenvaFen(ArrayList<Campaign> fenvaFen) {
        //NA
    }

    @Override
    public void showError(String message, boolean popBack) {
        // The dialog shows only when the host is a BaseActivity; any other host makes the cast
        // throw, which is caught and logged, so no dialog appears.
        try {
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity != null) {
                // The dialog has an empty title and an ok button translated through SessionCache,
                // and CouponExitDialogListener receives popBack and the activity.
                activity.showAlertDialog("", message, SessionCache.getInstance().translate("ok"),
                        new CouponExitDialogListener(popBack, activity));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setPresenter(Object presenter) {
        // Throws ClassCastException if the object is not a CouponPresenterContract.
        this.presenter = (CouponPresenterContract) presenter;
    }


    @Override
    public void navigateToCart() {
        // The view_cart event is logged only when the i_2.j check is false and an Analytics
        // tracker exists and is not disabled.
        if (!i_2.j("getEnvironmentUrl()","staging") && Analytics.tracker != null && !Analytics.tracker.isDisabled()) {
            Analytics.tracker.logEvent("view_cart", null);
        }
        // Navigation happens only if the current destination defines action_digital_coupon_to_cart
        // and the action's target is in the graph. A call made while another destination is
        // current therefore does nothing, and navigate is never asked for an unknown action.
        NavController navController = NavHostFragment.findNavController(this);
        NavDestination navDestination = navController.getCurrentDestination();
        if (navDestination != null) {
            NavAction navAction = navDestination.getAction(R.id.action_digital_coupon_to_cart);
            if (navAction != null) {
                int id = 0;
                Integer d = navAction.getDestinationId();
                // A null destination id leaves id at 0, which the check below treats as having no
                // target.
                if (d != null) id = d;
                androidx.navigation.NavGraph graph = null;
                // The target is looked up in the destination itself if it is a graph, and
                // otherwise in its parent.
                if (navDestination instanceof NavGraph) {
                    graph = (NavGraph) navDestination;
                } else {
                    graph = navDestination.getParent();
                }
                if (id != 0 && graph != null && graph.findNode(id) != null) {
                    Bundle args = new Bundle();
                    // The cart opens with both flags false.
                    args.putBoolean("isBranchPreselected", false);
                    args.putBoolean("isFromPromotions", false);
                    navController.navigate(R.id.action_digital_coupon_to_cart, args, null);
                }
            }
        }
    }
}
