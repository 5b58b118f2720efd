/*
 * Lists four ways to place a currency symbol or code relative to an amount, each with the wire
 * name Gson uses for that constant. Companion.get turns a wire name back into a constant, and the
 * static get forwards to it.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public enum CurrencyFormat {
    @SerializedName("currency_symbol_amount")
    currencySymbolAmount,
    @SerializedName("amount_currency_symbol")
    amountCurrencySymbol,
    @SerializedName("currency_code_amount")
    currencyCodeAmount,
    @SerializedName("amount_currency_code")
    amountCurrencyCode;


    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public static final CurrencyFormat get(@NotNull String value) {
        return CurrencyFormat.Companion.get(value);
    }

    public final static class Companion {
        private Companion() {
        }

        @NotNull
        public final CurrencyFormat get(@NotNull String value) {
            // The switch on hashCode picks a candidate branch, and equals then checks the exact
            // string, so a different string with the same hash falls through to the default. A
            // null value throws a NullPointerException here.
            switch (value.hashCode()) {
                case -1400671329:
                    if (value.equals("amount_currency_symbol")) {
                        return amountCurrencySymbol;
                    }
                    break;
                case 641630644:
                    if (value.equals("amount_currency_code")) {
                        return amountCurrencyCode;
                    }
                    break;
                case 1166624700:
                    if (value.equals("currency_code_amount")) {
                        return currencyCodeAmount;
                    }
                    break;
                case 1521331505:
                    if (value.equals("currency_symbol_amount")) {
                        return currencySymbolAmount;
                    }
                    break;
            }

            // Any name that is not recognised, including "" or a different letter case, resolves
            // to currencySymbolAmount instead of failing.
            return currencySymbolAmount;
        }
    }
}
