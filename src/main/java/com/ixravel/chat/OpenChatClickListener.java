/*
 * Click handler that passes a tap to the fragment's dismiss listener as an open-chat request and
 * does nothing else.
 */
package com.ixravel.chat;

import android.view.View;

public final class OpenChatClickListener implements View.OnClickListener {

    public final ChatDialogFragment fragment;

    public OpenChatClickListener(final ChatDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismissListener.onOpenChatClicked();
    }
}
