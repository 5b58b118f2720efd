package app.listeners;

import android.view.View;

import com.ixravel.account.views.EditProfileActivity;

/**
 * Click listener that builds and shows {@link DeleteAccountDialogFragment} with a
 * confirm/cancel listener that either runs the delete-account request on the presenter
 * or does nothing.
 */
public final class DeleteAccountClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public DeleteAccountClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // onDelete shows the loading dialog before the presenter request, so it stays up until the
        // response arrives. cancel() is deliberately empty.
        DeleteAccountDialogFragment.DeleteAccountListener listener = new DeleteAccountDialogFragment.DeleteAccountListener() {
            @Override
            public void onDelete() {
                activity.showLoadingDialog();
                activity.presenter.deleteAccount();
            }

            @Override
            public void cancel() {
            }
        };
        DeleteAccountDialogFragment dialogFragment = new DeleteAccountDialogFragment();
        dialogFragment.listener = listener;
        // Back press or an outside tap closes the dialog without deleting. That path reaches
        // cancel(), which does nothing here.
        dialogFragment.setCancelable(true);
        // The tag is the class's toString(), e.g. "class
        // app.listeners.DeleteAccountDialogFragment".
        dialogFragment.show(activity.getSupportFragmentManager(), DeleteAccountDialogFragment.class.toString());
    }
}
