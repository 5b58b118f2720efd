/*
 * Connects a BranchViewHolder's annotated fields to the views in its row. For each id,
 * findRequiredView looks the view up in the given root. castView then checks it against the
 * field's declared type before assigning it. Either call throws with a message built from the
 * description string, such as "field 'card'", when an id is missing or its view has another type.
 * So a layout lacking any of these views fails at construction instead of later with a null field.
 */
package com.ixravel.branches;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

public class BranchViewHolder_ViewBinding implements Unbinder {
    public BranchViewHolder_ViewBinding(BranchViewHolder branchViewHolder, View view) {
        // Both the lookup and the cast receive the same id and description, so any error names the
        // field that failed.
        branchViewHolder.card = Utils.castView(Utils.findRequiredView(view, R.id.card, "field 'card'"), R.id.card, "field 'card'", MaterialCardView.class);
        branchViewHolder.distanceContainer = Utils.castView(Utils.findRequiredView(view, R.id.distance_container, "field 'distanceContainer'"), R.id.distance_container, "field 'distanceContainer'", MaterialCardView.class);
        branchViewHolder.openClosedContainer = Utils.castView(Utils.findRequiredView(view, R.id.open_closed_container, "field 'openClosedContainer'"), R.id.open_closed_container, "field 'openClosedContainer'", MaterialCardView.class);
        branchViewHolder.container = Utils.castView(Utils.findRequiredView(view, R.id.container, "field 'container'"), R.id.container, "field 'container'", LinearLayout.class);
        branchViewHolder.deliveryHours = Utils.castView(Utils.findRequiredView(view, R.id.deliveryHours, "field 'deliveryHours'"), R.id.deliveryHours, "field 'deliveryHours'", TextView.class);
        branchViewHolder.pickupHours = Utils.castView(Utils.findRequiredView(view, R.id.pickupHours, "field 'pickupHours'"), R.id.pickupHours, "field 'pickupHours'", TextView.class);
        branchViewHolder.name = Utils.castView(Utils.findRequiredView(view, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        branchViewHolder.address = Utils.castView(Utils.findRequiredView(view, R.id.address, "field 'address'"), R.id.address, "field 'address'", TextView.class);
        branchViewHolder.distance = Utils.castView(Utils.findRequiredView(view, R.id.distance, "field 'distance'"), R.id.distance, "field 'distance'", TextView.class);
        branchViewHolder.telephone = Utils.castView(Utils.findRequiredView(view, R.id.telephone, "field 'telephone'"), R.id.telephone, "field 'telephone'", TextView.class);
        branchViewHolder.hours = Utils.castView(Utils.findRequiredView(view, R.id.hours, "field 'hours'"), R.id.hours, "field 'hours'", TextView.class);
        branchViewHolder.openClosed = Utils.castView(Utils.findRequiredView(view, R.id.open_closed, "field 'openClosed'"), R.id.open_closed, "field 'openClosed'", TextView.class);
    }

    /**
     * Does nothing: the holder keeps all its assigned view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
