/*
 * Each call to invoke creates a new RulesAdapter holding a zero-length rules array; the shared
 * INSTANCE serves as the initializer of a lazy adapter, so the adapter is built on first use.
 */
package com.ixravel.promotions;

import com.ixravel.solosdk.api.models.objects.PromotionRules;

import checkout.RulesAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PromotionAdapterFactory extends Lambda implements Function0 {
    public static final PromotionAdapterFactory INSTANCE = new PromotionAdapterFactory();
    
    public PromotionAdapterFactory() {
        super(0);
    }
    
    @Override
    public final Object invoke() {
        return new RulesAdapter(new PromotionRules[0]);
    }
}
