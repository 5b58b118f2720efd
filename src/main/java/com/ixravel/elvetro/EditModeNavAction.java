/*
 * Kotlin one-argument function that switches a NavigationActivity between edit mode and normal
 * mode according to isEditing. In edit mode it shows the header with the upper-cased edit
 * translation and wires the toolbar action button to the fragment's onEditClicked. Otherwise it
 * hides the header and detaches the button's listener. It reaches the button through the
 * activity's binding rather than through a setter.
 */
package com.ixravel.elvetro;

import com.ixravel.main.NavigationActivity;

import java.util.Locale;

import app.viewbinding.ContainerBinding;

import kotlin.Unit;

import app.core.SessionCache;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EditModeNavAction extends Lambda implements Function1 {

    public final boolean isEditing;
    public final ElvetroFragment fragment;

    public EditModeNavAction(boolean isEditing, ElvetroFragment fragment) {
        super(1);
        this.isEditing = isEditing;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        NavigationActivity activity = (NavigationActivity) it;
        boolean enabled = false;
        // binding is assigned on both branches before the shared setEnabled call below reads it.
        ContainerBinding binding;
        if (this.isEditing) {
            enabled = true;
            activity.setHeaderVisible(true);
            String text = SessionCache.getInstance().getTranslations("edit", "EDIT");
            Locale locale = Locale.getDefault();
            String upperText = text.toUpperCase(locale);
            activity.setHeaderText(upperText);
            AltActionClickListener listener = new AltActionClickListener(this.fragment);
            binding = activity.binding;
            binding.toolbarLayout.actionButton.setOnClickListener(listener);
            binding = activity.binding;
        } else {
            activity.setHeaderVisible(enabled);
            binding = activity.binding;
            // Passing null removes a listener left from an earlier edit-mode call, so clicks no
            // longer reach the fragment.
            binding.toolbarLayout.actionButton.setOnClickListener(null);
            binding = activity.binding;
        }

        // The button ends enabled only in edit mode, true there and false otherwise.
        binding.toolbarLayout.actionButton.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
