/*
 * Forwards any click to the fragment's onEditClicked; EditModeNavAction sets it on the toolbar
 * action button in edit mode.
 */
package com.ixravel.elvetro;

import android.view.View;

public final class AltActionClickListener implements View.OnClickListener {
    public final ElvetroFragment fragment;

    public AltActionClickListener(ElvetroFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onEditClicked();
    }
}
