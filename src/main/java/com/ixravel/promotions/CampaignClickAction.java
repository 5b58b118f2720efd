package com.ixravel.promotions;

import android.os.Bundle;

import androidx.fragment.app.w_2;

import checkout.PromotionAvailListener;

import com.bakkar.android.R;
import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.Campaign;

import j2.v_2;
import j2.x_2;

import java.util.Objects;

import jn.y_2;

import l2.d_2;

import kotlin.jvm.internal.Intrinsics;

import vn.l_2;

import wn.m_2;

public final class CampaignClickAction extends m_2 implements l_2 {

    public final PromotionsFragment fragment;

    public CampaignClickAction(PromotionsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Campaign campaign = (Campaign) p0;
        Intrinsics.checkNotNullParameter(campaign, "campaign");
        PromotionsFragment fragment = this.fragment;
        int i = PromotionsFragment.DEFAULT_VALUE;
        Objects.requireNonNull(fragment);
        w_2.c(fragment, new PromotionAvailListener(fragment, campaign));
        j2.m_2 findNavController = d_2.a(fragment);
        String json = new Gson().toJson(campaign);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(it)");
        v_2 destination = findNavController.g();
        boolean canNavigate = false;
        if (destination != null) {
            j2.e action = destination.m(R.id.action_promotions_to_promotion);
            if (action != null) {
                Integer destId = action.a;
                int i2 = destId != null ? destId : 0;
                x_2 graph = destination instanceof x_2 ? (x_2) destination : destination.r_3;
                if (i2 != 0 && graph != null && graph.u(i2, true) != null) {
                    canNavigate = true;
                }
                if (canNavigate) {
                    Bundle bundle = new Bundle();
                    bundle.putString("campaign", json);
                    findNavController.m(R.id.action_promotions_to_promotion, bundle, null);
                }
            }
        }
        return y_2.a;
    }
}
