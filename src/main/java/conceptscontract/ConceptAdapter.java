/*
 * Recycler adapter that leaves all row content to ConceptPresenter. It inflates item_concept rows
 * into ConceptViewHolder and asks the presenter for the count. For each position it passes a flag
 * telling whether that position equals the adapter's own selectedPosition.
 */
package conceptscontract;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.concepts.views.ConceptViewHolder;

public final class ConceptAdapter extends RecyclerView.Adapter<ConceptViewHolder> {
    public final Context context;
    public final ConceptPresenter presenter;
    /**
     * Starts at -1, which matches no row, so no row is bound as selected until this field is set.
     */
    public int selectedPosition = -1;

    public ConceptAdapter(Context context, ConceptPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public ConceptViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConceptViewHolder(context, presenter, LayoutInflater.from(context).inflate(R.layout.item_concept, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ConceptViewHolder holder, int position) {
        presenter.bindConcept(holder, position, position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return presenter.getConceptCount();
    }
}
