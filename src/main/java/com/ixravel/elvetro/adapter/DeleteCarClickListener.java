/*
 * Passes a tap on a row's delete button to the adapter's carActionListener as onDeleteCar. It
 * gives the car and the row position captured at bind time. The listener field is read at click
 * time, so a null listener throws then.
 */
package com.ixravel.elvetro.adapter;

import android.view.View;

import com.ixravel.solosdk.api.models.objects.CustomerCar;

public final class DeleteCarClickListener implements View.OnClickListener {
    public final CustomerCarAdapter adapter;
    public final CustomerCar car;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.adapter.carActionListener.onDeleteCar(this.car, this.position);
    }

    public DeleteCarClickListener(CustomerCarAdapter customerCarAdapter, CustomerCar customerCar, int position) {
        this.adapter = customerCarAdapter;
        this.car = customerCar;
        this.position = position;
    }
}
