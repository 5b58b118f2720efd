/*
 * Shows a list of service charges as rows of a name and a formatted price, reading straight from
 * the list given to the constructor; each holder finds its two TextViews once when it is created,
 * and binding only sets their text.
 */
package app.orderhistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.solosdk.api.models.objects.ServiceCharge;

import java.util.List;

import app.core.StringUtils2;

import org.jetbrains.annotations.NotNull;

public final class ServiceChargeAdapter extends RecyclerView.Adapter {
  @NotNull
  public final List<ServiceCharge> charges;

  @NotNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_charge, parent, false);
    return new ServiceChargeViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
    ServiceChargeViewHolder viewHolder = (ServiceChargeViewHolder) holder;
    // Both texts come from the same list entry at position; the amount is a Number widened to
    // double before StringUtils2.formatPrice formats it.
    viewHolder.label.setText(this.charges.get(position).getName());
    TextView amountView = viewHolder.amount;
    Number amount = this.charges.get(position).getAmount();
    amountView.setText(StringUtils2.formatPrice(amount.doubleValue()));
  }

  @Override
  public int getItemCount() {
    return this.charges.size();
  }

  public ServiceChargeAdapter(@NotNull List<? extends ServiceCharge> charges) {
    super();
    // The cast keeps the caller's list object rather than a copy, so later changes to that list
    // change what the adapter reads, without any notification to the RecyclerView.
    this.charges = (List<ServiceCharge>) charges;
  }


  public final class ServiceChargeViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public TextView label;
    @NotNull
    public TextView amount;

    public ServiceChargeViewHolder(@NotNull View view) {
      super(view);
      View labelView = view.findViewById(R.id.service_charge_label);
      this.label = (TextView) labelView;
      View amountView = view.findViewById(R.id.service_charge);
      this.amount = (TextView) amountView;

    }
  }
}
