/*
 * Binds GuestActivity's view fields: each view is found by ID in the given root view, cast to the
 * field's declared type and assigned directly to the public field.
 */
package com.ixravel.auth.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bakkar.android.R;

public class GuestActivity_ViewBinding implements Unbinder {

    /**
     * findRequiredView makes a layout that lacks any of these IDs fail here with an exception
     * quoting the field description string, and castView fails the same way when a view has a
     * different type.
     */
    public GuestActivity_ViewBinding(GuestActivity guestActivity, View view) {
        guestActivity.back = Utils.castView(Utils.findRequiredView(view, R.id.back, "field 'back'"), R.id.back, "field 'back'", Button.class);
        guestActivity.guest = Utils.castView(Utils.findRequiredView(view, R.id.guest, "field 'guest'"), R.id.guest, "field 'guest'", Button.class);
        guestActivity.google = Utils.castView(Utils.findRequiredView(view, R.id.google, "field 'google'"), R.id.google, "field 'google'", Button.class);

        // The tvTitle ID binds to the title field; the other fields share the names of their IDs.
        guestActivity.title = Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'title'"), R.id.tvTitle, "field 'title'", TextView.class);

        guestActivity.firstNameLabel = Utils.castView(Utils.findRequiredView(view, R.id.first_name_label, "field 'firstNameLabel'"), R.id.first_name_label, "field 'firstNameLabel'", TextView.class);
        guestActivity.firstNameError = Utils.castView(Utils.findRequiredView(view, R.id.first_name_error, "field 'firstNameError'"), R.id.first_name_error, "field 'firstNameError'", TextView.class);
        guestActivity.phoneNumberLabel = Utils.castView(Utils.findRequiredView(view, R.id.phone_number_label, "field 'phoneNumberLabel'"), R.id.phone_number_label, "field 'phoneNumberLabel'", TextView.class);
        guestActivity.phoneNumberPrefix = Utils.castView(Utils.findRequiredView(view, R.id.phone_number_prefix, "field 'phoneNumberPrefix'"), R.id.phone_number_prefix, "field 'phoneNumberPrefix'", Spinner.class);
        guestActivity.phoneNumberError = Utils.castView(Utils.findRequiredView(view, R.id.phone_number_error, "field 'phoneNumberError'"), R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);

        guestActivity.or = Utils.castView(Utils.findRequiredView(view, R.id.or, "field 'or'"), R.id.or, "field 'or'", TextView.class);

        guestActivity.firstNameContainer = Utils.castView(Utils.findRequiredView(view, R.id.first_name_container, "field 'firstNameContainer'"), R.id.first_name_container, "field 'firstNameContainer'", CardView.class);
        guestActivity.phoneNumberContainer = Utils.castView(Utils.findRequiredView(view, R.id.phone_number_container, "field 'phoneNumberContainer'"), R.id.phone_number_container, "field 'phoneNumberContainer'", CardView.class);

        // These two EditText fields feed the guest submit and the phone number formatting watcher
        // set up in GuestActivity.setupViews.
        guestActivity.firstName = Utils.castView(Utils.findRequiredView(view, R.id.first_name, "field 'firstName'"), R.id.first_name, "field 'firstName'", EditText.class);
        guestActivity.phoneNumber = Utils.castView(Utils.findRequiredView(view, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", EditText.class);

    }

    /**
     * Leaves every field set, so the activity keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
