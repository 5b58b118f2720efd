/*
 * Handles a dismiss tap by passing the fragment's current dialog to its onDismiss, exactly like
 * CloseClickListener.
 */
package chat;

import android.view.View;

import com.ixravel.chat.ChatDialogFragment;

public final class DismissClickListener implements View.OnClickListener {

    public final ChatDialogFragment fragment;

    public DismissClickListener(ChatDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.onDismiss(fragment.getDialog());
    }
}
