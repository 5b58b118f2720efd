/*
 * Feeds a RecyclerView of notifications entirely from the presenter. The item count and each row's
 * binding come from the presenter, and each view holder is created with the presenter and an
 * inflated item_notification row.
 */
package recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.notification.views.NotificationViewHolder;

import app.notification.presenter.NotificationPresenter;

public final class NotificationAdapter extends RecyclerView.Adapter<NotificationViewHolder> {
    public final Context context;
    public final NotificationPresenter presenter;

    public NotificationAdapter(Context context, NotificationPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the parent's layout params apply
        // while the RecyclerView attaches the row itself.
        return new NotificationViewHolder(presenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        // Binding is delegated by position, so the presenter's data must stay in step with the
        // count it reports from getNotificationCount.
        presenter.bindViewHolder(position, holder);
    }

    @Override
    public int getItemCount() {
        return presenter.getNotificationCount();
    }
}
