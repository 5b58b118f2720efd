package com.ixravel.branches;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;

import g3.c_2;

public class BranchViewHolder_ViewBinding implements Unbinder {
    public BranchViewHolder_ViewBinding(BranchViewHolder branchViewHolder, View view) {
        branchViewHolder.card = c_2.a(c_2.b(view, R.id.card, "field 'card'"), R.id.card, "field 'card'", MaterialCardView.class);
        branchViewHolder.distanceContainer = c_2.a(c_2.b(view, R.id.distance_container, "field 'distanceContainer'"), R.id.distance_container, "field 'distanceContainer'", MaterialCardView.class);
        branchViewHolder.openClosedContainer = c_2.a(c_2.b(view, R.id.open_closed_container, "field 'openClosedContainer'"), R.id.open_closed_container, "field 'openClosedContainer'", MaterialCardView.class);
        branchViewHolder.container = c_2.a(c_2.b(view, R.id.container, "field 'container'"), R.id.container, "field 'container'", LinearLayout.class);
        branchViewHolder.deliveryHours = c_2.a(c_2.b(view, R.id.deliveryHours, "field 'deliveryHours'"), R.id.deliveryHours, "field 'deliveryHours'", TextView.class);
        branchViewHolder.pickupHours = c_2.a(c_2.b(view, R.id.pickupHours, "field 'pickupHours'"), R.id.pickupHours, "field 'pickupHours'", TextView.class);
        branchViewHolder.name = c_2.a(c_2.b(view, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        branchViewHolder.address = c_2.a(c_2.b(view, R.id.address, "field 'address'"), R.id.address, "field 'address'", TextView.class);
        branchViewHolder.distance = c_2.a(c_2.b(view, R.id.distance, "field 'distance'"), R.id.distance, "field 'distance'", TextView.class);
        branchViewHolder.telephone = c_2.a(c_2.b(view, R.id.telephone, "field 'telephone'"), R.id.telephone, "field 'telephone'", TextView.class);
        branchViewHolder.hours = c_2.a(c_2.b(view, R.id.hours, "field 'hours'"), R.id.hours, "field 'hours'", TextView.class);
        branchViewHolder.openClosed = c_2.a(c_2.b(view, R.id.open_closed, "field 'openClosed'"), R.id.open_closed, "field 'openClosed'", TextView.class);
    }
}
