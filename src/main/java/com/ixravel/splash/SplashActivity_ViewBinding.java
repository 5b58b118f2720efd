/*
 * Binds the four splash views for ButterKnife: the constructor finds each required view in the
 * root view and casts it to the field's type, and unbind does nothing.
 */
package com.ixravel.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;

import butterknife.internal.Utils;

public class SplashActivity_ViewBinding
implements Unbinder {
    /**
     * Lookups run in field order, and any missing or mistyped view fails right here, at bind time.
     */
    public SplashActivity_ViewBinding(SplashActivity splashActivity, View view) {
        splashActivity.container = Utils.castView(Utils.findRequiredView(view, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        splashActivity.image = Utils.castView(Utils.findRequiredView(view, org.koin.android.R.id.image, "field 'image'"), org.koin.android.R.id.image, "field 'image'", ImageView.class);
        splashActivity.vvSplash = Utils.castView(Utils.findRequiredView(view, R.id.vvSplash, "field 'vvSplash'"), R.id.vvSplash, "field 'vvSplash'", VideoView.class);
        splashActivity.background = Utils.castView(Utils.findRequiredView(view, R.id.background, "field 'background'"), R.id.background, "field 'background'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
