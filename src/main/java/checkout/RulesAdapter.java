/*
 * A RecyclerView adapter that lists promotion rules as checkboxes, each showing the rule's text
 * and ticked when the rule is met.
 */
package checkout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.solosdk.api.models.objects.PromotionRules;

public final class RulesAdapter extends RecyclerView.Adapter<RulesAdapter.RuleViewHolder> {
    /**
     * A null array makes getItemCount throw; after replacing this array, RecyclerView needs a
     * notify call before it redraws the rows.
     */
    public PromotionRules[] rules;

    public RulesAdapter(PromotionRules[] rules) {
        this.rules = rules;
    }

    @Override
    public RuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        return new RuleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion_rule, parent, false));
    }

    @Override
    public void onBindViewHolder(RuleViewHolder holder, int position) {
        holder.rule.setText(rules[position].getText());
        // The tick is set on every bind, so a recycled row never keeps the previous rule's state.
        holder.rule.setChecked(rules[position].isMet());
    }

    @Override
    public int getItemCount() {
        return rules.length;
    }

    public static final class RuleViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox rule;

        public RuleViewHolder(View view) {
            super(view);
            this.rule = view.findViewById(R.id.rule);
        }
    }
}
