/*
 * Shows an Amount in one horizontal row of three TextViews: currency before, number in the middle,
 * currency after. setAmount clears both sides and then fills only one of them, chosen by the
 * amount's currency format.
 */
package com.ixravel.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import pricing.Amount;

public class AmountTextView extends LinearLayout {
    public final Binding binding;
    /**
     * Last Amount passed to setAmount; it stays null until then.
     */
    public Amount concept;

    public AmountTextView(Context context) {
        this(context, null);
    }

    public AmountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        binding = new Binding(context);
        addView(binding.startText);
        addView(binding.midText);
        addView(binding.endText);
    }

    public void setAmount(Amount amount) {
        concept = amount;
        binding.midText.setText(amount.getAmountText());
        binding.startText.setText("");
        binding.endText.setText("");
        // Symbol and code formats put the currency after the number with a space, so number 12.50
        // and currency X show "12.50 X". Every other format puts it before, as "X 12.50".
        switch (amount.getCurrencyFormat()) {
            case amountCurrencySymbol:
            case amountCurrencyCode:
                binding.endText.setText(" " + amount.getCurrencyText());
                break;
            default:
                binding.startText.setText(amount.getCurrencyText() + " ");
        }
    }

    /**
     * Owns the three child views created in code; the order in which the constructor adds them
     * fixes their left-to-right display.
     */
    public static final class Binding {
        public final TextView startText;
        public final TextView midText;
        public final TextView endText;

        Binding(Context context) {
            startText = new TextView(context);
            midText = new TextView(context);
            endText = new TextView(context);
        }
    }
}
