/*
 * Assigns SliderFragment's container, loader and image fields from its inflated view using Butter
 * Knife's required lookup and cast. It throws on the first id that is missing or has the wrong
 * widget type.
 */
package com.ixravel.newmenu.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bakkar.android.R;

public class SliderFragment_ViewBinding implements Unbinder {
    public SliderFragment_ViewBinding(SliderFragment sliderFragment, View view) {
        sliderFragment.container = Utils.castView(Utils.findRequiredView(view, R.id.container, "field 'container'"), R.id.container, "field 'container'", RelativeLayout.class);
        sliderFragment.loader = Utils.castView(Utils.findRequiredView(view, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", FrameLayout.class);
        // The image id is taken from org.koin.android.R, not from the app's own R class, so the
        // layout's image view must resolve to that constant.
        sliderFragment.image = Utils.castView(Utils.findRequiredView(view, org.koin.android.R.id.image, "field 'image'"), org.koin.android.R.id.image, "field 'image'", ImageView.class);
    }

    /**
     * Leaves the fields untouched.
     */
    @Override
    public void unbind() {
    }
}
