/*
 * For case 1, passes the tapped customer car to the adapter's action listener, together with
 * whether its id equals the adapter's selected car id. Other case ids do nothing.
 */
package ui;

import android.view.View;

import com.ixravel.elvetro.adapter.CustomerCarAdapter;
import com.ixravel.solosdk.api.models.objects.CustomerCar;

public final class ItemClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object item;
    public final int position;
    public final int caseId;

    public ItemClickListener(Object adapter, Object item, int position, int caseId) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 1: {
                CustomerCarAdapter cars = (CustomerCarAdapter) adapter;
                CustomerCar car = (CustomerCar) item;
                // car.id must not be null here. A null selectedCarId only gives false.
                cars.carActionListener.onCarSelected(car, car.id.equals(cars.selectedCarId));
                return;
            }
        }
    }
}
