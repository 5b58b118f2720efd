/*
 * Binds the onboarding page fragment's six views by id: the dynamic image container, the single
 * image, the header and content images, and the title and subtitle. Each lookup goes through
 * ButterKnife's required-view helpers, which throw an exception naming the field if the view is
 * missing or has the wrong type.
 */
package com.ixravel.onboarding.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;

import butterknife.internal.Utils;

public class OnboardingFragment_ViewBinding implements Unbinder {

    public OnboardingFragment_ViewBinding(OnboardingFragment objectOnboardingFragment,
            View objectView) {
        // The field keeps its underscore name, and the description string repeats it for error
        // messages.
        objectOnboardingFragment.dynamic_image_container = Utils.findRequiredViewAsType(
                Utils.findRequiredView(objectView, R.id.dynamic_image_container,
                        "field 'dynamic_image_container'"), R.id.dynamic_image_container,
                "field 'dynamic_image_container'", ConstraintLayout.class);

        // The image and title ids come from a different package's R class than the other ids, so
        // the layout must use those same ids.
        objectOnboardingFragment.image = Utils.findRequiredViewAsType(
                Utils.findRequiredView(objectView, org.koin.android.R.id.image, "field 'image'"),
                org.koin.android.R.id.image, "field 'image'", ImageView.class);

        objectOnboardingFragment.dynamicImageHeader = Utils.findRequiredViewAsType(
                Utils.findRequiredView(objectView, R.id.dynamic_image_header,
                        "field 'dynamicImageHeader'"), R.id.dynamic_image_header,
                "field 'dynamicImageHeader'", ImageView.class);

        objectOnboardingFragment.dynamicImageContent = Utils.findRequiredViewAsType(
                Utils.findRequiredView(objectView, R.id.dynamic_image_content,
                        "field 'dynamicImageContent'"), R.id.dynamic_image_content,
                "field 'dynamicImageContent'", ImageView.class);

        objectOnboardingFragment.title = Utils.findRequiredViewAsType(
                Utils.findRequiredView(objectView, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title,
                "field 'title'", TextView.class);

        objectOnboardingFragment.subtitle = Utils.findRequiredViewAsType(
                Utils.findRequiredView(objectView, R.id.subtitle, "field 'subtitle'"), R.id.subtitle,
                "field 'subtitle'", TextView.class);
    }

    /**
     * No references are cleared, so the fragment keeps its views after unbind.
     */
    @Override public void unbind() {
    }
}
