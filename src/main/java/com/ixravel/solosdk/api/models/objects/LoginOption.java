/*
 * Lists the two login methods, which Gson writes as mobile-number and email-address, and maps
 * incoming strings to them through get.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public enum LoginOption {

    @SerializedName("mobile-number")
    MOBILE_NUMBER,

    @SerializedName("email-address")
    EMAIL;

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public static final LoginOption get(@NotNull final String value) {
        return Companion.get(value);
    }

    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public final LoginOption get(@NotNull final String value) {
            // Matching is exact and case-sensitive. Any string other than the four listed, such as
            // "Email", falls to MOBILE_NUMBER, and a null value throws NullPointerException from
            // the string switch.
            switch (value) {
                case "mobile":
                case "mobile-number":
                default:
                    return LoginOption.MOBILE_NUMBER;

                case "email":
                case "email-address":
                    return LoginOption.EMAIL;
            }
        }
    }
}
