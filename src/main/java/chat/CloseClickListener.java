/*
 * Handles a close tap by passing the fragment's current dialog to its onDismiss, the same call
 * DismissClickListener makes.
 */
package chat;

import android.view.View;

import com.ixravel.chat.ChatDialogFragment;

public final class CloseClickListener implements View.OnClickListener {

    public final ChatDialogFragment fragment;

    public CloseClickListener(ChatDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.onDismiss(fragment.getDialog());
    }
}
