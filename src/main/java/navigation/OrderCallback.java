/*
 * Logs an AddToCart metric with the item's id, name and quantity and the order total once a
 * Boolean task completes. The task's result and success are not read, so the metric is logged
 * whether the task succeeded or failed.
 */
package navigation;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.HashMap;

import config.ConfigProvider;

public final class OrderCallback implements OnCompleteListener<Boolean> {
    public final ConfigProvider provider;
    public final BaseActivity activity;
    public final MenuItem item;
    public final double total;

    public OrderCallback(ConfigProvider provider, BaseActivity activity, MenuItem item, double total) {
        this.provider = provider;
        this.activity = activity;
        this.item = item;
        this.total = total;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("Item ID", item.getId());
        attributes.put("Item Name", item.getAttributes().getName());
        // Quantity is converted to text because the attribute map holds only strings.
        attributes.put("Item Quantity", String.valueOf(item.getAttributes().getQuantity()));
        activity.logEventAttributesMetric("AddToCart", attributes, "Price", total);
    }
}
