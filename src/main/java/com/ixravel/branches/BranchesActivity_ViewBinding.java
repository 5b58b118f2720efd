/*
 * Fills the activity's view fields from the given root view, one lookup per field.
 * findRequiredView fails when an id is missing from the layout, and castView fails when the view
 * has a different type.
 */
package com.ixravel.branches;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

public class BranchesActivity_ViewBinding implements Unbinder {

    /**
     * Each field is found by its id and then cast to its declared type; the quoted string names
     * the field in error messages.
     */
    public BranchesActivity_ViewBinding(BranchesActivity activity, View source) {
        activity.back = Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", MaterialButton.class);
        activity.cart = Utils.castView(Utils.findRequiredView(source, R.id.cart, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
        activity.title = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        activity.location = Utils.castView(Utils.findRequiredView(source, R.id.location, "field 'location'"), R.id.location, "field 'location'", FloatingActionButton.class);
        activity.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
