/*
 * Dialog that shows the store, the order type and the ready time, and reports the user's choice
 * through Callback. Each of the three buttons dismisses the dialog before calling its callback
 * method. The public fields must be set before the view is created, since onViewCreated reads them
 * only once.
 */
package app.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bakkar.android.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;
import com.ixravel.solosdk.api.models.objects.OrderType;

import app.core.SessionCache;
import app.core.StringUtils2;
import ui.BaseDialogFragment;

public class PromisedTimeDialog extends BaseDialogFragment {

    public interface Callback {
        void onConfirmed();

        void onFailed();

        void close();
    }

    /**
     * Must be non-null by the time any button is clicked, or the click handler throws
     * NullPointerException.
     */
    public Callback callback;
    public OrderType orderType;
    public LatLng location;
    public int promisedTime;
    public String storeName;
    public String storeImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_promised_time, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SessionCache cache = SessionCache.getInstance();
        // Only DINE_IN gets the dine-in label; any other value, including null, shows pickup. The
        // ready text below swaps "(x)" for the minutes run through localizeDigits, so 15 gives
        // "Ready in 15 minutes" with the default template.
        String label = orderType == OrderType.DINE_IN ? cache.translateWithDefault("dine_in_at_caps", "DINE IN AT")
            : cache.translateWithDefault("pickup_from_caps", "PICKUP FROM");
        ((TextView) view.findViewById(R.id.promised_time_label)).setText(label);
        ((TextView) view.findViewById(R.id.store_name)).setText(storeName);
        ((TextView) view.findViewById(R.id.promised_time)).setText(
            cache.translateWithDefault("ready_in_minutes", "Ready in (x) minutes")
                .replace("(x)", StringUtils2.localizeDigits(String.valueOf(promisedTime))));
        // Skips Glide when there is no image URL, leaving store_image untouched.
        if (storeImage != null && !storeImage.isEmpty()) {
            Glide.with(this).load(storeImage).into((ImageView) view.findViewById(R.id.store_image));
        }
        TextView confirm = view.findViewById(R.id.confirm);
        confirm.setText(cache.translateWithDefault("confirm", "Confirm"));
        confirm.setOnClickListener(v -> {
            // dismissAllowingStateLoss avoids an IllegalStateException if the fragment's state has
            // already been saved.
            dismissAllowingStateLoss();
            callback.onConfirmed();
        });
        TextView change = view.findViewById(R.id.change_store);
        change.setText(cache.translateWithDefault("change", "Change"));
        change.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            callback.onFailed();
        });
        view.findViewById(R.id.close).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            callback.close();
        });
    }
}
