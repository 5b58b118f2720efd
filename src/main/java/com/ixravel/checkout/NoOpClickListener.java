package com.ixravel.checkout;

import android.view.View;

// It's a simple class that does nothing when a view is clicked.
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Do nothing.
    }
}
