/*
 * Text watcher for the cart notes field. After each edit it passes the whole current text to
 * a_2.g, together with the session cache's preferences and the key "CartNotes".
 */
package com.ixravel.cart.views;

import android.support.v4.media.a_2;
import android.text.Editable;
import android.text.TextWatcher;

import app.core.SessionCache;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NotesSaver implements TextWatcher {

    @Override
    public final void afterTextChanged(@NotNull Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        SessionCache sessionCache = SessionCache.getInstance();
        // Takes the full text rather than the changed range, so each call carries the latest
        // notes.
        String notes = editable.toString();
        a_2.g(sessionCache.preferences, "CartNotes", notes);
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
