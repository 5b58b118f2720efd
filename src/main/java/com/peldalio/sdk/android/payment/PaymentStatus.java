/*
 * Models the outcome of a payment as a closed set of Parcelable states so it can travel in Bundles
 * and Intents. Each concrete state is a nested final class with its own CREATOR, and each creator
 * reads fields in exactly the order writeToParcel writes them. States carrying data wrap a
 * PaymentResult, whose own CREATOR and writeToParcel handle that part of the stream, plus string
 * lists or a redirect URL. Cancelled and Unknown carry nothing and are kept as singletons, so
 * callers can compare them by identity even after a parcel round trip.
 */
package com.peldalio.sdk.android.payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public abstract class PaymentStatus implements Parcelable {
    /**
     * The no-argument constructor is private, so code outside this class must go through the
     * public constructor that takes a DefaultConstructorMarker.
     */
    private PaymentStatus() {
    }

    /**
     * Every nested state passes null here; the marker's value is ignored and the call only
     * delegates to the private constructor.
     */
    public /* synthetic */ PaymentStatus(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Cancelled payment, with no data and a single shared instance.
     */
    public static final class Cancelled extends PaymentStatus {

        @NotNull
        public static final Parcelable.Creator<Cancelled> CREATOR = new Creator();

        @NotNull
        public static final Cancelled INSTANCE = new Cancelled();

        public static final class Creator implements Parcelable.Creator<Cancelled> {
            @Override // android.os.Parcelable.Creator
            @NotNull
            public final Cancelled createFromParcel(@NotNull Parcel parcel) {
                // Consumes the placeholder int written by writeToParcel so the parcel position
                // stays aligned for whatever follows, then returns the singleton rather than a new
                // object.
                parcel.readInt();
                return Cancelled.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            @NotNull
            public final Cancelled[] newArray(int i) {
                // Typed array factory required by Parcelable.Creator; entries start as null.
                return new Cancelled[i];
            }
        }

        /**
         * Private so INSTANCE stays the only Cancelled; the creator hands it back instead of
         * constructing.
         */
        private Cancelled() {
            super(null);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            // No file descriptors are written, so the content flags are zero.
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(@NotNull Parcel out, int i) {
            // The constant 1 only fills the slot the creator reads and discards; both sides just
            // need to agree on exactly one int.
            out.writeInt(1);
        }
    }

    /**
     * Error state carrying only a list of message strings, with no PaymentResult.
     */
    public static final class Error extends PaymentStatus {

        @NotNull
        public static final Parcelable.Creator<Error> CREATOR = new Creator();

        @NotNull
        private final List<String> errors;

        public static final class Creator implements Parcelable.Creator<Error> {
            @Override // android.os.Parcelable.Creator
            @NotNull
            public final Error createFromParcel(@NotNull Parcel parcel) {
                // The string list is this state's whole parcel content, read back exactly as
                // writeStringList stored it.
                return new Error(parcel.createStringArrayList());
            }

            @Override // android.os.Parcelable.Creator
            @NotNull
            public final Error[] newArray(int i) {
                return new Error[i];
            }
        }

        public Error(@NotNull List<String> errors) {
            super(null);
            // The caller's list is stored as given, and getErrors returns that same reference.
            this.errors = errors;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @NotNull
        public final List<String> getErrors() {
            return this.errors;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(@NotNull Parcel out, int i) {
            out.writeStringList(this.errors);
        }
    }

    /**
     * Failed state pairing the PaymentResult with error messages.
     */
    public static final class Failed extends PaymentStatus {

        @NotNull
        public static final Parcelable.Creator<Failed> CREATOR = new Creator();

        @NotNull
        private final List<String> errors;

        @NotNull
        private final PaymentResult result;

        public static final class Creator implements Parcelable.Creator<Failed> {
            @Override // android.os.Parcelable.Creator
            @NotNull
            public final Failed createFromParcel(@NotNull Parcel parcel) {
                // Reads the result first, then the error list, mirroring writeToParcel; this
                // relies on PaymentResult.CREATOR reading back exactly what
                // PaymentResult.writeToParcel wrote, which leaves the position at the list.
                return new Failed(PaymentResult.CREATOR.createFromParcel(parcel), parcel.createStringArrayList());
            }

            @Override // android.os.Parcelable.Creator
            @NotNull
            public final Failed[] newArray(int i) {
                return new Failed[i];
            }
        }

        public Failed(@NotNull PaymentResult result, @NotNull List<String> errors) {
            super(null);
            this.result = result;
            this.errors = errors;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @NotNull
        public final List<String> getErrors() {
            return this.errors;
        }

        @NotNull
        public final PaymentResult getResult() {
            return this.result;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(@NotNull Parcel out, int i) {
            // The order must stay result then errors, or the creator would read the list's bytes
            // as a PaymentResult.
            this.result.writeToParcel(out, i);
            out.writeStringList(this.errors);
        }
    }

    /**
     * State signalling that further steps are needed, given as action strings alongside the
     * result.
     */
    public static final class RequireExtraAction extends PaymentStatus {

        @NotNull
        public static final Parcelable.Creator<RequireExtraAction> CREATOR = new Creator();

        @NotNull
        private final List<String> actions;

        @NotNull
        private final PaymentResult result;

        public static final class Creator implements Parcelable.Creator<RequireExtraAction> {
            @Override // android.os.Parcelable.Creator
            @NotNull
            public final RequireExtraAction createFromParcel(@NotNull Parcel parcel) {
                // Unlike Failed and Redirect, this state puts its list before the result, so the
                // creator reads the list first; the constructor arguments follow the same order.
                return new RequireExtraAction(parcel.createStringArrayList(), PaymentResult.CREATOR.createFromParcel(parcel));
            }

            @Override // android.os.Parcelable.Creator
            @NotNull
            public final RequireExtraAction[] newArray(int i) {
                return new RequireExtraAction[i];
            }
        }

        public RequireExtraAction(@NotNull List<String> actions, @NotNull PaymentResult result) {
            super(null);
            this.actions = actions;
            this.result = result;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @NotNull
        public final List<String> getActions() {
            return this.actions;
        }

        @NotNull
        public final PaymentResult getResult() {
            return this.result;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(@NotNull Parcel out, int i) {
            // Keep this list-then-result order in step with the creator above.
            out.writeStringList(this.actions);
            this.result.writeToParcel(out, i);
        }
    }

    /**
     * State holding the result and the URL the flow should be sent to.
     */
    public static final class Redirect extends PaymentStatus {

        @NotNull
        public static final Parcelable.Creator<Redirect> CREATOR = new Creator();

        @NotNull
        private final String redirectUrl;

        @NotNull
        private final PaymentResult result;

        public static final class Creator implements Parcelable.Creator<Redirect> {
            @Override // android.os.Parcelable.Creator
            @NotNull
            public final Redirect createFromParcel(@NotNull Parcel parcel) {
                // The constructor takes the result first and the URL second, matching the write
                // order of result then string.
                return new Redirect(PaymentResult.CREATOR.createFromParcel(parcel), parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            @NotNull
            public final Redirect[] newArray(int i) {
                return new Redirect[i];
            }
        }

        public Redirect(@NotNull PaymentResult result, @NotNull String redirectUrl) {
            super(null);
            this.result = result;
            this.redirectUrl = redirectUrl;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @NotNull
        public final String getRedirectUrl() {
            return this.redirectUrl;
        }

        @NotNull
        public final PaymentResult getResult() {
            return this.result;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(@NotNull Parcel out, int i) {
            this.result.writeToParcel(out, i);
            // The URL is written last, so the creator reads it only after PaymentResult has
            // consumed its part.
            out.writeString(this.redirectUrl);
        }
    }

    /**
     * Successful payment; the parcel holds only the PaymentResult's own fields.
     */
    public static final class Success extends PaymentStatus {

        @NotNull
        public static final Parcelable.Creator<Success> CREATOR = new Creator();

        @NotNull
        private final PaymentResult result;

        public static final class Creator implements Parcelable.Creator<Success> {
            @Override // android.os.Parcelable.Creator
            @NotNull
            public final Success createFromParcel(@NotNull Parcel parcel) {
                return new Success(PaymentResult.CREATOR.createFromParcel(parcel));
            }

            @Override // android.os.Parcelable.Creator
            @NotNull
            public final Success[] newArray(int i) {
                return new Success[i];
            }
        }

        public Success(@NotNull PaymentResult result) {
            super(null);
            this.result = result;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @NotNull
        public final PaymentResult getResult() {
            return this.result;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(@NotNull Parcel out, int i) {
            // Serialisation is delegated entirely to PaymentResult, with flags i passed through
            // unchanged.
            this.result.writeToParcel(out, i);
        }
    }

    /**
     * Fallback state with no data, serialised like Cancelled as a single int and kept as one
     * shared instance.
     */
    public static final class Unknown extends PaymentStatus {

        @NotNull
        public static final Parcelable.Creator<Unknown> CREATOR = new Creator();

        @NotNull
        public static final Unknown INSTANCE = new Unknown();

        public static final class Creator implements Parcelable.Creator<Unknown> {
            @Override // android.os.Parcelable.Creator
            @NotNull
            public final Unknown createFromParcel(@NotNull Parcel parcel) {
                // Same discard-and-return-singleton pattern as in Cancelled's creator.
                parcel.readInt();
                return Unknown.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            @NotNull
            public final Unknown[] newArray(int i) {
                return new Unknown[i];
            }
        }

        private Unknown() {
            super(null);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(@NotNull Parcel out, int i) {
            out.writeInt(1);
        }
    }
}
