/*
 * Forwards every click on the view it is attached to to the fragment's onEditClicked, whichever
 * view was clicked.
 */
package com.ixravel.elvetro;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final ElvetroFragment fragment;

    public ActionClickListener(ElvetroFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onEditClicked();
    }
}
