/*
 * Text watcher that writes each edit into the notes of one menu item's attributes, then stores
 * that item back into the session cache's coupon or campaign promotion slot.
 */
package com.ixravel.cart.views;

import android.text.Editable;
import android.text.TextWatcher;

import app.core.SessionCache;

import com.ixravel.solosdk.api.models.objects.MenuItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NotesWatcher implements TextWatcher {
    public final MenuItem item;

    public NotesWatcher(MenuItem menuItem) {
        this.item = menuItem;
    }

    @Override
    public final void afterTextChanged(@NotNull Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        this.item.getAttributes().setNotes(editable.toString());
        // The coupon slot wins. The item is written into at most one slot, the first of the two
        // that already holds a value. If neither slot is set, only the item's own attributes
        // change.
        if (SessionCache.getInstance().getCouponMenuItem() != null) {
            SessionCache.getInstance().setCouponMenuItem(this.item);
        } else if (SessionCache.getInstance().getCampaignPromotionMenuItem() != null) {
            SessionCache.getInstance().setCampaignPromotionMenuItem(this.item);
        }
    }

    @Override
    public final void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }
}
