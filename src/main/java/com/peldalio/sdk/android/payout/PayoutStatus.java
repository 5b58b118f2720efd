/*
 * A closed family of payout outcomes that can travel inside Intents as Parcelables. Success,
 * Redirect, Failed, Error and RequireExtraAction carry data, while Unknown and Cancelled are
 * singletons. Each subtype writes its fields in a fixed order, and its Creator reads them back in
 * the same order. writeToParcel writes no subtype marker; Android picks the Creator from the class
 * name it records when a Parcelable is written through putExtra or writeParcelable.
 */
package com.peldalio.sdk.android.payout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class PayoutStatus implements Parcelable {
    /**
     * The private constructor means only the nested classes here can extend PayoutStatus.
     */
    private PayoutStatus() {}

    public static final class Success extends PayoutStatus {
        /**
         * Android finds this field by reflection, so it has to stay public, static and named
         * exactly CREATOR.
         */
        @NotNull
        public static final Parcelable.Creator<PayoutStatus.Success> CREATOR = new PayoutStatus.Success.Creator();
        @NotNull
        private final PayoutResult result;

        public Success(@NotNull PayoutResult result) {
            super();
            this.result = result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @NotNull
        public final PayoutResult getResult() {
            return result;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            // Only the PayoutResult's own parcel data is written, with no header, so the Creator
            // must read it back with PayoutResult.CREATOR and nothing else.
            result.writeToParcel(out, flags);
        }

        public static final class Creator implements Parcelable.Creator<PayoutStatus.Success> {
            @Override
            @NotNull
            public final PayoutStatus.Success createFromParcel(@NotNull Parcel parcel) {
                return new PayoutStatus.Success(PayoutResult.CREATOR.createFromParcel(parcel));
            }

            @Override
            @NotNull
            public final PayoutStatus.Success[] newArray(int size) {
                // Returns an array of the requested size filled with nulls, which is what
                // Parcelable.Creator requires.
                return new PayoutStatus.Success[size];
            }
        }
    }

    public static final class Redirect extends PayoutStatus {
        @NotNull
        public static final Parcelable.Creator<PayoutStatus.Redirect> CREATOR = new PayoutStatus.Redirect.Creator();
        @NotNull
        private final PayoutResult result;
        @NotNull
        private final String redirectUrl;

        public Redirect(@NotNull PayoutResult result, @NotNull String redirectUrl) {
            super();
            this.result = result;
            this.redirectUrl = redirectUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @NotNull
        public final String getRedirectUrl() {
            return redirectUrl;
        }

        @NotNull
        public final PayoutResult getResult() {
            return result;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            // The result is written before the URL, and the Creator reads them in that same order.
            // Changing the order on only one side would misread the parcel.
            result.writeToParcel(out, flags);
            out.writeString(redirectUrl);
        }

        public static final class Creator implements Parcelable.Creator<PayoutStatus.Redirect> {
            @Override
            @NotNull
            public final PayoutStatus.Redirect createFromParcel(@NotNull Parcel parcel) {
                // Java evaluates arguments left to right, so the PayoutResult is read before
                // readString consumes the URL. This matches the write order.
                return new PayoutStatus.Redirect(PayoutResult.CREATOR.createFromParcel(parcel), parcel.readString());
            }

            @Override
            @NotNull
            public final PayoutStatus.Redirect[] newArray(int size) {
                return new PayoutStatus.Redirect[size];
            }
        }
    }

    public static final class Failed extends PayoutStatus {
        @NotNull
        public static final Parcelable.Creator<PayoutStatus.Failed> CREATOR = new PayoutStatus.Failed.Creator();
        @NotNull
        private final PayoutResult result;
        @NotNull
        private final List<String> errors;

        public Failed(@NotNull PayoutResult result, @NotNull List<String> errors) {
            super();
            this.result = result;
            this.errors = errors;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @NotNull
        public final List<String> getErrors() {
            return errors;
        }

        @NotNull
        public final PayoutResult getResult() {
            return result;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            result.writeToParcel(out, flags);
            // writeStringList stores a count followed by the entries. createStringArrayList
            // rebuilds them as a new ArrayList, not the original list instance.
            out.writeStringList(errors);
        }

        public static final class Creator implements Parcelable.Creator<PayoutStatus.Failed> {
            @Override
            @NotNull
            public final PayoutStatus.Failed createFromParcel(@NotNull Parcel parcel) {
                // Left-to-right argument evaluation reads the result before the error list, which
                // mirrors the write order used above.
                return new PayoutStatus.Failed(PayoutResult.CREATOR.createFromParcel(parcel),
                        parcel.createStringArrayList());
            }

            @Override
            @NotNull
            public final PayoutStatus.Failed[] newArray(int size) {
                return new PayoutStatus.Failed[size];
            }
        }
    }

    public static final class Unknown extends PayoutStatus {
        /**
         * A single shared instance is used because this outcome has no data.
         */
        @NotNull
        public static final PayoutStatus.Unknown INSTANCE = new PayoutStatus.Unknown();
        @NotNull
        public static final Parcelable.Creator<PayoutStatus.Unknown> CREATOR = new PayoutStatus.Unknown.Creator();

        private Unknown() {
            super();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            // Writes a single marker int, 1, that the Creator below reads and discards.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<PayoutStatus.Unknown> {
            @Override
            @NotNull
            public final PayoutStatus.Unknown createFromParcel(@NotNull Parcel parcel) {
                // The marker has to be consumed so the parcel's read position stays in step with
                // what was written.
                parcel.readInt();
                // Returns the shared instance instead of a new object, so a reference comparison
                // with INSTANCE still holds after a round trip.
                return PayoutStatus.Unknown.INSTANCE;
            }

            @Override
            @NotNull
            public final PayoutStatus.Unknown[] newArray(int size) {
                return new PayoutStatus.Unknown[size];
            }
        }
    }

    public static final class Error extends PayoutStatus {
        @NotNull
        public static final Parcelable.Creator<PayoutStatus.Error> CREATOR = new PayoutStatus.Error.Creator();
        @NotNull
        private final List<String> errors;

        public Error(@NotNull List<String> errors) {
            super();
            this.errors = errors;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @NotNull
        public final List<String> getErrors() {
            return errors;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            out.writeStringList(errors);
        }

        public static final class Creator implements Parcelable.Creator<PayoutStatus.Error> {
            @Override
            @NotNull
            public final PayoutStatus.Error createFromParcel(@NotNull Parcel parcel) {
                return new PayoutStatus.Error(parcel.createStringArrayList());
            }

            @Override
            @NotNull
            public final PayoutStatus.Error[] newArray(int size) {
                return new PayoutStatus.Error[size];
            }
        }
    }

    public static final class RequireExtraAction extends PayoutStatus {
        @NotNull
        public static final Parcelable.Creator<PayoutStatus.RequireExtraAction> CREATOR = new PayoutStatus.RequireExtraAction.Creator();
        @NotNull
        private final List<String> actions;
        @NotNull
        private final PayoutResult result;

        public RequireExtraAction(@NotNull List<String> actions, @NotNull PayoutResult result) {
            super();
            this.actions = actions;
            this.result = result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @NotNull
        public final List<String> getActions() {
            return actions;
        }

        @NotNull
        public final PayoutResult getResult() {
            return result;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            // Unlike Redirect and Failed, the actions are written before the result here. The
            // Creator below depends on this order.
            out.writeStringList(actions);
            result.writeToParcel(out, flags);
        }

        public static final class Creator implements Parcelable.Creator<PayoutStatus.RequireExtraAction> {
            @Override
            @NotNull
            public final PayoutStatus.RequireExtraAction createFromParcel(@NotNull Parcel parcel) {
                // createStringArrayList is evaluated first as the leftmost argument, so the
                // actions are read before the result, exactly as they were written.
                return new PayoutStatus.RequireExtraAction(parcel.createStringArrayList(),
                        PayoutResult.CREATOR.createFromParcel(parcel));
            }

            @Override
            @NotNull
            public final PayoutStatus.RequireExtraAction[] newArray(int size) {
                return new PayoutStatus.RequireExtraAction[size];
            }
        }
    }

    public static final class Cancelled extends PayoutStatus {
        /**
         * A singleton like Unknown. The mapping in PayoutStateListenerKt never returns it.
         */
        @NotNull
        public static final PayoutStatus.Cancelled INSTANCE = new PayoutStatus.Cancelled();
        @NotNull
        public static final Parcelable.Creator<PayoutStatus.Cancelled> CREATOR = new PayoutStatus.Cancelled.Creator();

        private Cancelled() {
            super();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            // Uses the same marker-int scheme as Unknown; it is consumed at 518.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<PayoutStatus.Cancelled> {
            @Override
            @NotNull
            public final PayoutStatus.Cancelled createFromParcel(@NotNull Parcel parcel) {
                parcel.readInt();
                return PayoutStatus.Cancelled.INSTANCE;
            }

            @Override
            @NotNull
            public final PayoutStatus.Cancelled[] newArray(int size) {
                return new PayoutStatus.Cancelled[size];
            }
        }
    }
}
