/*
 * Click handler for car maker rows that reports the choice to the listener of the dialog owning
 * the adapter.
 */
package vf;

import android.view.View;

import com.ixravel.elvetro.adapter.CarMakerListAdapter;
import com.ixravel.elvetro.dialog.CarMakerDialog;
import com.ixravel.solosdk.api.models.objects.CarMaker;

public final class CarMakerClickListener implements View.OnClickListener {
    public final CarMakerListAdapter adapter;
    public final int position;
    public final CarMaker maker;

    public CarMakerClickListener(CarMakerListAdapter adapter, int position, CarMaker maker) {
        this.adapter = adapter;
        this.position = position;
        this.maker = maker;
    }

    @Override
    public final void onClick(View view) {
        CarMakerDialog dialog = (CarMakerDialog) adapter.listener;
        // Every row but the last is a listed maker and is reported directly. The last row takes
        // free text: its trimmed input is reported as a name, or, if blank, the check layout is
        // shown and the input focused. With 5 entries, positions 0 to 3 report a maker and
        // position 4 reads the input.
        if (position < adapter.carMakers.size() - 1) {
            dialog.listener.onMakerSelected(maker, null);
            return;
        }
        String name = dialog.makerInput.getText().toString().trim();
        if (name.isEmpty()) {
            dialog.checkLayout.setVisibility(View.VISIBLE);
            dialog.makerInput.requestFocus();
        } else {
            dialog.listener.onMakerSelected(null, name);
        }
    }
}
