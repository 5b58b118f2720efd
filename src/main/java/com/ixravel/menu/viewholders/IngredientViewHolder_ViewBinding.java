/*
 * Fills the five view fields of an IngredientViewHolder from a row view; these are the same fields
 * its @BindView annotations name.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bakkar.android.R;

public class IngredientViewHolder_ViewBinding implements Unbinder {
    public IngredientViewHolder_ViewBinding(IngredientViewHolder holder, View view) {
        // findRequiredView throws if the id is missing from view, and castView throws if the view
        // has a different type; the quoted field name appears in those error messages.
        holder.container = Utils.castView(Utils.findRequiredView(view, R.id.container, "field 'container'"), R.id.container, "field 'container'" , ConstraintLayout.class);
        holder.check = Utils.castView(Utils.findRequiredView(view, R.id.check, "field 'check'"), R.id.check, "field 'check'" , CheckBox.class);
        holder.image = Utils.castView(Utils.findRequiredView(view, org.koin.android.R.id.image, "field 'image'"), org.koin.android.R.id.image, "field 'image'" , ImageView.class);
        holder.name = Utils.castView(Utils.findRequiredView(view, R.id.name, "field 'name'"), R.id.name, "field 'name'" , TextView.class);
        holder.price = Utils.castView(Utils.findRequiredView(view, R.id.price, "field 'price'"), R.id.price, "field 'price'" , TextView.class);
    }

    /**
     * Releases nothing; the holder keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
