/*
 * Click handler that passes a tap to the fragment's dismiss listener as a call-user request and
 * does nothing else.
 */
package com.ixravel.chat;

import android.view.View;

public final class CallUserClickListener implements View.OnClickListener {

    public final ChatDialogFragment fragment;

    public CallUserClickListener(final ChatDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismissListener.onCallUserClicked();
    }
}
