/*
 * RecyclerView adapter that holds no data of its own. The row count and the binding of each row
 * both come from the presenter, so the list shows whatever the presenter's messages hold when they
 * are read.
 */
package chat;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import com.bakkar.android.R;
import com.ixravel.chat.MessageViewHolder;

public final class MessageAdapter extends RecyclerView.Adapter {

    public final ChatPresenter presenter;

    public MessageAdapter(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder is inflated from item_message and given the presenter.
        return new MessageViewHolder(presenter, m_2.d(parent, R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        presenter.bindMessage(position, (MessageViewHolder) holder);
    }

    @Override
    public int getItemCount() {
        return this.presenter.getItemCount();
    }
}
