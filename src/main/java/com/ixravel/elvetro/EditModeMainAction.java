/*
 * Kotlin one-argument function that switches a MainActivity's header between edit mode and normal
 * mode, according to the isEditing flag fixed at construction.
 */
package com.ixravel.elvetro;

import com.ixravel.main.MainActivity;

import java.util.Locale;

import kotlin.Unit;

import app.core.SessionCache;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EditModeMainAction extends Lambda implements Function1 {

    public final boolean isEditing;
    public final ElvetroFragment fragment;

    public EditModeMainAction(boolean isEditing, ElvetroFragment fragment) {
        super(1);
        this.isEditing = isEditing;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        MainActivity activity = (MainActivity) it;
        // enabled drives both the header visibility and the back-button state; it stays false on
        // the non-editing path, so there the header is hidden and the button disabled.
        boolean enabled = false;
        ActionClickListener listener = null;
        if (this.isEditing) {
            enabled = true;
            activity.setHeaderVisible(true);
            String text = SessionCache.getInstance().getTranslations("edit", "EDIT");
            Locale locale = Locale.getDefault();
            String upperText = text.toUpperCase(locale);
            activity.setBackText(upperText);
            listener = new ActionClickListener(this.fragment);
        } else {
            activity.setHeaderVisible(enabled);
        }

        // Outside edit mode the listener is null, which clears any handler left by an earlier
        // editing call before the button is disabled.
        activity.setBackClickListener(listener);
        activity.setBackButtonEnabled(enabled);
        return Unit.INSTANCE;
    }
}
