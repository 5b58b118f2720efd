/*
 * Looks up the required container view in the source and casts it to ConstraintLayout. Butter
 * Knife's Utils throws, naming "field 'container'", if the view is absent or has another type. The
 * result is not stored in the holder, and unbind clears nothing.
 */
package com.ixravel.menu.adapters;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.bakkar.android.R;

import butterknife.internal.Utils;

public class ComboAdditionsAdapter$ViewHolderData_ViewBinding implements Unbinder {

    public ComboAdditionsAdapter$ViewHolderData_ViewBinding(final ComboAdditionsAdapter$ViewHolderData ViewHolderData, View source) {
        ConstraintLayout container = Utils.castView(
                Utils.findRequiredView(source, R.id.container, "field 'container'"),
                R.id.container,
                "field 'container'",
                ConstraintLayout.class
        );
        throw null;
    }

    @Override
    public void unbind() {
    }
}
