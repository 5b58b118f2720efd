/*
 * Fills AddressActivity's six view fields from the given root view by id, and fails at once if a
 * view is missing or has the wrong type. Each lookup passes the field name so that failure can say
 * which binding broke.
 */
package com.ixravel.order.views;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

import org.koin.android.R;

public class AddressActivity_ViewBinding implements Unbinder {

    public AddressActivity_ViewBinding(AddressActivity target, View source) {
        // Title is looked up in a different R class than the other five views, matching its
        // BindView annotation.
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.subtitle = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.subtitle, "field 'subtitle'"), com.bakkar.android.R.id.subtitle, "field 'subtitle'", TextView.class);
        target.back = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.back, "field 'back'"), com.bakkar.android.R.id.back, "field 'back'", MaterialButton.class);
        target.cartContainer = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.cart, "field 'cartContainer'"), com.bakkar.android.R.id.cart, "field 'cartContainer'", ConstraintLayout.class);
        target.location = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.location, "field 'location'"), com.bakkar.android.R.id.location, "field 'location'", FloatingActionButton.class);
        target.use = Utils.castView(Utils.findRequiredView(source, com.bakkar.android.R.id.use, "field 'use'"), com.bakkar.android.R.id.use, "field 'use'", MaterialButton.class);
    }

    /**
     * Unbinding does nothing, so the activity's view fields keep their references afterwards.
     */
    @Override public void unbind() {
    }
}
