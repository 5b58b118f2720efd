/*
 * A RecyclerView adapter for the ingredients of the presenter's currently selected item. The count
 * and the ingredient at each position are both read from
 * presenter.getSelectedItem().getIngredients(), so that list must not change without a refresh.
 * Row drawing is delegated to presenter.bindIngredient. Each row also gets a toggle listener on
 * its container and a check listener on its checkbox, both bound to that ingredient.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.menu.viewholders.IngredientCheckListener;
import com.ixravel.menu.viewholders.IngredientToggleListener;
import com.ixravel.menu.viewholders.IngredientViewHolder;
import com.ixravel.solosdk.api.models.objects.Ingredient;

import menu.presenter.MenuView;

public final class ItemAdapter extends RecyclerView.Adapter<IngredientViewHolder> {
    public final Context context;
    public final MenuView presenter;
    /**
     * Set this before any holders are created. onCreateViewHolder copies it into each new holder,
     * so a later change does not reach holders that already exist.
     */
    public IngredientViewHolder.OnIngredientCheckedListener listener;

    public ItemAdapter(Context context, MenuView presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return presenter.getSelectedItem().getIngredients().size();
    }

    @Override
    public IngredientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IngredientViewHolder holder = new IngredientViewHolder(context, presenter, LayoutInflater.from(context).inflate(R.layout.item_ingredient, parent, false));
        holder.listener = listener;
        return holder;
    }

    @Override
    public void onBindViewHolder(IngredientViewHolder holder, int position) {
        Ingredient ingredient = presenter.getSelectedItem().getIngredients().get(position);
        presenter.bindIngredient(position, holder);
        // Listeners are replaced on every bind, so a recycled holder always acts on the ingredient
        // it currently shows.
        holder.container.setOnClickListener(new IngredientToggleListener(holder, ingredient));
        holder.check.setOnClickListener(new IngredientCheckListener(holder, ingredient));
    }
}
