/*
 * Keeps one OTP digit field in step with its dialog: after each edit it rewrites the field's text,
 * stores it at this watcher's position in the dialog's otpValues list, and submits through the
 * confirm button once no slot is empty. Each instance is tied to one adapter, one view holder and
 * one slot index.
 */
package com.ixravel.verification.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.Objects;

import app.core.StringUtils2;

// This class is used to monitor the changes in the 'otp' EditText view,
// automatically focus the next EditText when a digit is entered,
// and automatically focus the previous EditText when the user deletes a digit.
public final class OtpTextWatcher implements TextWatcher {
    public final VerifyCodeAdapter adapter;

    public final VerifyCodeAdapter.ViewHolderData holder;

    public final int position;

    @Override
    public final void afterTextChanged(final Editable editable) {
        // Detached while the text is rewritten, because setText would otherwise call
        // afterTextChanged again on this same watcher; it is reattached as the last step.
        holder.otp.removeTextChangedListener(this);
        holder.otp.setText(StringUtils2.localizeDigits(holder.otp.getText().toString()));
        holder.otp.setSelection(editable.length());
        final VerifyCodeAdapter.OtpListener listener = adapter.listener;
        final String text = holder.otp.getText().toString();
        final int n = position;
        // The adapter's listener must be a VerifyCodeDialogFragment; any other OtpListener makes
        // this cast throw ClassCastException.
        VerifyCodeDialogFragment dialogFragment = (VerifyCodeDialogFragment) listener;
        dialogFragment.otpValues.set(n, text);
        // Submits as soon as the last empty slot gets a value, so with 6 slots the sixth digit
        // typed triggers confirm without a tap.
        if (dialogFragment.isOtpFilled()) {
            dialogFragment.confirm.performClick();
        }
        // Moves on only when this is not the last field and it now holds text; a failure to move
        // is caught and logged.
        if (position < adapter.getItemCount() - 1 && !holder.otp.getText().toString().isEmpty()) {
            try {
                ((TextView)this.holder.otp.focusSearch(66)).requestFocus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (position <= adapter.getItemCount() - 1 && position != 0 && holder.otp.getText().toString().isEmpty()) {
            ((TextView)this.holder.otp.focusSearch(17)).requestFocus();
        }
        this.holder.otp.addTextChangedListener(this);
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        // Does no text handling; its only effect is that Objects.requireNonNull throws
        // NullPointerException when adapter is null.
        final VerifyCodeAdapter adapter = this.adapter;
        final int length = charSequence.length();
        Objects.requireNonNull(adapter);
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    public OtpTextWatcher(final VerifyCodeAdapter adapter, final VerifyCodeAdapter.ViewHolderData holder, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
