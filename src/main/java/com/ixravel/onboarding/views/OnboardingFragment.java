/*
 * Shows one onboarding page whose content is chosen by pageIndex. Page 0 and page 1 each set their
 * own image, title and subtitle, and the imagery also depends on the current app design. onCreate
 * creates the presenter, and onCreateView inflates and binds the views. onViewCreated starts the
 * presenter only after that binding, so the views exist when it starts. onResume replays a
 * bounce-in animation on the image area and both texts.
 */
package com.ixravel.onboarding.views;

import android.support.v4.media.TranslationHelper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bakkar.android.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import ui.BaseFragment;
import app.core.SessionCache;
import onboarding.AppDesign;
import onboarding.OnboardingPresenter;
import onboarding.OnboardingPresenterImpl;
import onboarding.OnboardingView;

public class OnboardingFragment extends BaseFragment implements OnboardingView {
    @BindView(R.id.dynamic_image_container) public ConstraintLayout dynamic_image_container;
    @BindView(org.koin.android.R.id.image) public ImageView image;
    @BindView(R.id.dynamic_image_header) public ImageView dynamicImageHeader;
    @BindView(R.id.dynamic_image_content) public ImageView dynamicImageContent;
    @BindView(org.koin.android.R.id.title) public TextView title;
    @BindView(R.id.subtitle) public TextView subtitle;

    public OnboardingPresenter presenter;

    /**
     * Only 0 and 1 have content in setupViews; any other value leaves the inflated views
     * untouched.
     */
    public int pageIndex = 0;

    @Override public void setPresenter(Object presenter) { this.presenter = (OnboardingPresenter) presenter; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps this fragment instance, and with it pageIndex and the presenter, across
        // configuration changes instead of recreating it.
        setRetainInstance(true);
        presenter = new OnboardingPresenterImpl(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void setupViews() {
        AppDesign.DesignType design = AppDesign.current();
        switch (pageIndex) {
            case 0:
                // That one design uses the single static image and hides the two-part dynamic
                // image; every other design shows the container with the header and content images
                // that the current design supplies.
                if (design == AppDesign.DesignType.Burgerizzr) {
                    image.setVisibility(View.VISIBLE);
                    dynamic_image_container.setVisibility(View.GONE);
                    dynamicImageHeader.setVisibility(View.GONE);
                    dynamicImageContent.setVisibility(View.GONE);
                    image.setImageResource(R.drawable.onboarding_1);
                } else {
                    image.setVisibility(View.GONE);
                    dynamic_image_container.setVisibility(View.VISIBLE);
                    dynamicImageHeader.setImageResource(AppDesign.current().firstImage);
                    dynamicImageContent.setImageResource(AppDesign.current().secondImage);
                }
                // Each text is looked up by key, with an English default passed alongside in case
                // the key has no translation.
                TranslationHelper.setTranslatedText("explore_our_menu_title", "Explore our menu", title);
                subtitle.setText(SessionCache.getInstance().translateWithDefault("explore_our_menu_message", "Swipe on the screen to check out our other categories."));
                break;

            case 1:
                image.setVisibility(View.VISIBLE);
                dynamic_image_container.setVisibility(View.GONE);
                dynamicImageHeader.setVisibility(View.GONE);
                dynamicImageContent.setVisibility(View.GONE);
                // Page 1 always uses the single image view; only the drawable depends on the
                // design.
                image.setImageResource(design == AppDesign.DesignType.Burgerizzr ? R.drawable.onboarding_2 : R.drawable.img_onboarding_dynamic_2);
                TranslationHelper.setTranslatedText("get_status_updates_title", "Get status updates", title);
                subtitle.setText(SessionCache.getInstance().translateWithDefault(
                        "get_status_updates_message",
                        "Know the exact status of your order, and get notified when it arrives."
                ));
                break;
        }
    }

    @Override public void setupTranslations() {
    }

    @Override public void setupFonts() {
    }

    @Override public void onResume() {
        super.onResume();
        // Page 0 animates the dynamic image container and every other page animates the single
        // image view.
        animateBounceIn((pageIndex == 0 ? dynamic_image_container : image));
        animateBounceIn(title);
        animateBounceIn(subtitle);
    }

    public void animateBounceIn(View view) {
        // Each call runs a 700 ms bounce-in-up animation on the given view.
        YoYo.with(Techniques.BounceInUp).duration(700).playOn(view);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.start();
    }
}
