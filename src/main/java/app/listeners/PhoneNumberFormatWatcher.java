/*
 * Reformats the phone field after each edit. afterTextChanged writes the formatted text back and
 * moves the cursor to the end.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixravel.account.views.EditProfileActivity;

import app.core.StringUtils2;

/**
 * Formats the phone-number field through {@link StringUtils2#formatPhoneNumber(String)} on every text
 * change.
 */
public final class PhoneNumberFormatWatcher implements TextWatcher {
    public final EditProfileActivity activity;

    public PhoneNumberFormatWatcher(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // no-op
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Detached while rewriting because setText would otherwise fire this watcher again and
        // recurse without end. It is reattached on the last line.
        activity.phoneNumber.removeTextChangedListener(this);
        activity.phoneNumber.setText(StringUtils2.formatPhoneNumber(activity.phoneNumber.getText().toString()));
        // setText moves the cursor away from where the user was typing, so it is put back at the
        // end of the formatted text.
        activity.phoneNumber.setSelection(activity.phoneNumber.getText().length());
        activity.phoneNumber.addTextChangedListener(this);
    }
}
