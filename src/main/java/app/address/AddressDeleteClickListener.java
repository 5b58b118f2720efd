/*
 * Asks the user to confirm deleting one address before anything is removed. The prompt has an
 * empty title, and its message and button labels come from SessionCache translations. Confirming
 * closes the prompt, shows a loading dialog and passes the captured address to the holder's
 * presenter. Cancelling only closes the prompt.
 */
package app.address;

import android.view.View;

import app.core.SessionCache;

import com.ixravel.account.LocationViewHolder;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Address;

public final class AddressDeleteClickListener implements View.OnClickListener {

    public final LocationViewHolder holder;
    public final Address address;

    public AddressDeleteClickListener(LocationViewHolder holder, Address address) {
        this.holder = holder;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        // The item view's context is cast to BaseActivity, so a holder hosted in any other kind of
        // context throws ClassCastException here.
        BaseActivity baseActivity = (BaseActivity) holder.itemView.getContext();
        baseActivity.showPromptAlertDialog("",
                SessionCache
                        .getInstance().translateWithDefault(
                        "are_you_sure_you_want_to_delete_address",
                        "Are you sure you want to delete this address?"
                ), SessionCache.getInstance().translate("delete"),
                (dialog, which) -> {
                    dialog.dismiss();
                    ((BaseActivity) holder.itemView.getContext()).showLoadingDialog();
                    holder.presenter.deleteAddress(this.address);
                },
                SessionCache.getInstance().translate("cancel"),
                new DismissClickListener());
    }
}
