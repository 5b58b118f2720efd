/*
 * A RecyclerView adapter showing a list of integers. Each one is rendered by a SubHomeViewHolder
 * through bindItem, with the shared callback. The count is the size of the list passed in, which
 * the adapter keeps by reference, so changing that list needs an adapter notify call to keep the
 * count and the rows in step.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ItemCallback;

import com.bakkar.android.R;
import com.ixravel.subscription.subhome.viewholder.SubHomeViewHolder;

import java.util.ArrayList;

public final class SubscriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ItemCallback callback;
    public ArrayList<Integer> items;

    public SubscriptionAdapter(Context context, ItemCallback callback, ArrayList<Integer> items) {
        this.context = context;
        this.callback = callback;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the parent's context, while the holder is given the stored context and
        // the callback.
        return new SubHomeViewHolder(context, callback, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SubHomeViewHolder) holder).bindItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
