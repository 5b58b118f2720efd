/*
 * Runs when a campaign in the promotions list is clicked: it hands the fragment and the campaign
 * to w_2.c, serializes the campaign to JSON with Gson, and opens the promotion screen with that
 * JSON as the "campaign" argument. Navigation happens only when the current destination's
 * promotions-to-promotion action points at a node that exists in its graph; otherwise the click
 * does nothing after the w_2.c call.
 */
package com.ixravel.promotions;

import android.os.Bundle;

import androidx.fragment.app.w_2;

import checkout.PromotionAvailListener;

import com.bakkar.android.R;
import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.Campaign;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import java.util.Objects;

import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CampaignClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final PromotionsFragment fragment;

    public CampaignClickAction(PromotionsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // The click callback passes a Campaign, so a value of another type fails this cast with
        // ClassCastException.
        Campaign campaign = (Campaign) p0;
        Intrinsics.checkNotNullParameter(campaign, "campaign");
        PromotionsFragment fragment = this.fragment;
        int i = PromotionsFragment.DEFAULT_VALUE;
        Objects.requireNonNull(fragment);
        w_2.c(fragment, new PromotionAvailListener(fragment, campaign));
        androidx.navigation.NavController findNavController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
        // The campaign goes to the next screen as a JSON string, not as an object.
        String json = new Gson().toJson(campaign);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(it)");
        androidx.navigation.NavDestination destination = findNavController.getCurrentDestination();
        boolean canNavigate = false;
        if (destination != null) {
            androidx.navigation.NavAction action = destination.getAction(R.id.action_promotions_to_promotion);
            if (action != null) {
                Integer destId = action.getDestinationId();
                int i2 = destId != null ? destId : 0;
                // A destination that is itself a graph is searched directly; any other destination
                // is looked up through its parent graph.
                androidx.navigation.NavGraph graph = destination instanceof androidx.navigation.NavGraph ? (androidx.navigation.NavGraph) destination : destination.getParent();
                // An action with no destination id gives 0 here, which blocks navigation; so does
                // a target id that the graph cannot find.
                if (i2 != 0 && graph != null && graph.findNode(i2) != null) {
                    canNavigate = true;
                }
                if (canNavigate) {
                    Bundle bundle = new Bundle();
                    bundle.putString("campaign", json);
                    findNavController.navigate(R.id.action_promotions_to_promotion, bundle, null);
                }
            }
        }
        // Function1 must return a value, so Unit stands in for "no result".
        return kotlin.Unit.INSTANCE;
    }
}
