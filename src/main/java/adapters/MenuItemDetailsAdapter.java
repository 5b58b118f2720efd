/*
 * Provides an abstract view holder base whose subclasses render any data object through bind.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MenuItemDetailsAdapter {

    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(Object data);
    }
}
