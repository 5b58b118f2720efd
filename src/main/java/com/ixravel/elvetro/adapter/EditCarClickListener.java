/*
 * Passes a tap on a row's edit button to the adapter's carActionListener as onEditCar. It gives
 * the car and the row position captured at bind time. The listener field is read at click time, so
 * a null listener throws then.
 */
package com.ixravel.elvetro.adapter;

import android.view.View;

import com.ixravel.solosdk.api.models.objects.CustomerCar;

public final class EditCarClickListener implements View.OnClickListener {
    public final CustomerCarAdapter adapter;
    public final CustomerCar car;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.adapter.carActionListener.onEditCar(this.car, this.position);
    }

    public EditCarClickListener(CustomerCarAdapter customerCarAdapter, CustomerCar customerCar, int position) {
        this.adapter = customerCarAdapter;
        this.car = customerCar;
        this.position = position;
    }
}
