/*
 * Binds the three views of a delivery-address row into a DeliveryAddressAdapter.ViewHolderData.
 * ButterKnife.bind, called in the holder's constructor, finds this class by the holder's class
 * name plus _ViewBinding and runs this constructor with the holder and the inflated row.
 */
package com.ixravel.subscription.premade.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.bakkar.android.R;
import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

public class DeliveryAddressAdapter$ViewHolderData_ViewBinding implements Unbinder {
    
    /**
     * Each lookup throws if the id is missing from the row or the view has another type, and puts
     * the quoted field name into that error.
     */
    public DeliveryAddressAdapter$ViewHolderData_ViewBinding(DeliveryAddressAdapter.ViewHolderData target, View source) {
        target.addressMain = Utils.castView(Utils.findRequiredView(source, R.id.address_main, "field 'addressMain'"), R.id.address_main, "field 'addressMain'", MaterialCardView.class);
        target.checkImage = Utils.castView(Utils.findRequiredView(source, R.id.check_image, "field 'checkImage'"), R.id.check_image, "field 'checkImage'", ImageView.class);
        target.addressName = Utils.castView(Utils.findRequiredView(source, R.id.address_name, "field 'addressName'"), R.id.address_name, "field 'addressName'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // Bound views are not released here.
    }
}
