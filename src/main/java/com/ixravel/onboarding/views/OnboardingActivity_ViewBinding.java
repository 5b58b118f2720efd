/*
 * Binds the onboarding activity's pager, proceed button and dots indicator to their layout views
 * by id. Each lookup goes through ButterKnife's required-view helpers, which throw an exception
 * quoting the field description if the id is missing or the view has another type, so these fields
 * are never left null.
 */
package com.ixravel.onboarding.views;

import android.view.View;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import butterknife.internal.Utils;

public class OnboardingActivity_ViewBinding implements Unbinder {

    public OnboardingActivity_ViewBinding(OnboardingActivity objectOnboardingActivity,
            View objectView) {
        objectOnboardingActivity.viewPager = Utils.findRequiredViewAsType(
                Utils.findRequiredView(objectView, R.id.view_pager, "field 'viewPager'"),
                R.id.view_pager, "field 'viewPager'", ViewPager2.class);

        objectOnboardingActivity.proceed = Utils.findRequiredViewAsType(
                Utils.findRequiredView(objectView, R.id.proceed, "field 'proceed'"),
                R.id.proceed, "field 'proceed'", Button.class);

        objectOnboardingActivity.dotsIndicator = Utils.findRequiredViewAsType(
                Utils.findRequiredView(objectView, R.id.dots_indicator,
                        "field 'dotsIndicator'"), R.id.dots_indicator, "field 'dotsIndicator'",
                DotsIndicator.class);
    }

    /**
     * Nothing is released here, so the bound fields stay set.
     */
    @Override public void unbind() {
    }
}
