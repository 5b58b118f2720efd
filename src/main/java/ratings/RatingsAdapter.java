/*
 * Shows one item_rating row per rating held by the presenter. Item count and row contents both
 * come from the presenter's list, and each RatingViewHolder is filled by the presenter.
 */
package ratings;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import com.bakkar.android.R;
import com.ixravel.ratings.views.RatingViewHolder;

public final class RatingsAdapter extends RecyclerView.Adapter {


    public final RatingsPresenter presenter;
    public Context context;

    public RatingsAdapter(Context context, RatingsPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public final int getItemCount() {
        return this.presenter.getRatingCount();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RatingViewHolder(this.context, this.presenter, m_2.d(parent, R.layout.item_rating, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder above.
        this.presenter.bindRating(position, (RatingViewHolder) holder);
    }
}
