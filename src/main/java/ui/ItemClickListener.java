package ui;

import android.view.View;

import com.ixravel.elvetro.adapter.CustomerCarAdapter;
import com.ixravel.solosdk.api.models.objects.CustomerCar;

/** R8-merged item click listeners of the app's lists, chosen by the case id. */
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
                // CustomerCarAdapter: a car is (de)selected; the flag says whether it was the selected one
                CustomerCarAdapter cars = (CustomerCarAdapter) adapter;
                CustomerCar car = (CustomerCar) item;
                cars.carActionListener.onCarSelected(car, car.id.equals(cars.selectedCarId));
                return;
            }
        }
    }
}
