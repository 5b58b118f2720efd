/*
 * A closed family of card outcomes that can be sent through a Parcel. Failed and Success wrap a
 * CardResult, Error holds a list of messages, and Unknown and Cancelled are payload-free
 * singletons. Each variant has its own CREATOR whose read order must mirror its writeToParcel.
 * Nothing written marks which variant it is, so the reader must use the matching CREATOR.
 */
package com.peldalio.sdk.android.card;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class CardStatus implements Parcelable {

    /**
     * A private constructor leaves the nested classes as the only possible subclasses.
     */
    private CardStatus() {
    }

    public static final class Failed extends CardStatus {
        @NotNull
        private final CardResult result;

        /**
         * Parcelable requires this public static field named CREATOR.
         */
        @NotNull
        public static final Parcelable.Creator<Failed> CREATOR = new Creator();

        public Failed(@NotNull CardResult result) {
            this.result = result;
        }

        @NotNull
        public final CardResult getResult() {
            return this.result;
        }
        public static final class Creator implements Parcelable.Creator<Failed> {
            @Override
            @NotNull
            public final Failed createFromParcel(@NotNull Parcel parcel) {
                // Reads the CardResult fields in the order CardResult.writeToParcel wrote them in
                // writeToParcel below.
                return new Failed(CardResult.CREATOR.createFromParcel(parcel));
            }

            @Override
            @NotNull
            public final Failed[] newArray(int i) {
                // Lets the framework allocate typed arrays, for example newArray(3) gives three
                // null slots.
                return new Failed[i];
            }
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int i) {
            // The whole payload is the CardResult, written straight into this parcel with the same
            // flags.
            this.result.writeToParcel(out, i);
        }
    }

    public static final class Success extends CardStatus {
        @NotNull
        private final CardResult result;

        @NotNull
        public static final Parcelable.Creator<Success> CREATOR = new CardStatus.Success.Creator();

        public Success(@NotNull CardResult result) {
            this.result = result;
        }

        @NotNull
        public final CardResult getResult() {
            return this.result;
        }
        public static final class Creator implements Parcelable.Creator<Success> {
            @Override
            @NotNull
            public final Success createFromParcel(@NotNull Parcel parcel) {
                // Same layout as Failed: only the CardResult fields, read back through
                // CardResult's creator.
                return new Success(CardResult.CREATOR.createFromParcel(parcel));
            }

            @Override
            @NotNull
            public final Success[] newArray(int i) {
                return new Success[i];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int i) {
            // Mirrors createFromParcel above; adding a field here means reading it there in the
            // same order.
            this.result.writeToParcel(out, i);

        }
    }

    public static final class Error extends CardStatus {
        @NotNull
        private final List<String> errors;

        @NotNull
        public static final Parcelable.Creator<Error> CREATOR = new CardStatus.Error.Creator();

        public Error(@NotNull List<String> errors) {
            this.errors = errors;
        }

        @NotNull
        public final List<String> getErrors() {
            return this.errors;
        }
        public static final class Creator implements Parcelable.Creator<Error> {
            @Override
            @NotNull
            public final Error createFromParcel(@NotNull Parcel parcel) {
                // Pairs with writeStringList below; an empty list comes back as an empty list.
                return new Error(parcel.createStringArrayList());
            }

            @Override
            @NotNull
            public final Error[] newArray(int i) {
                return new Error[i];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int i) {
            out.writeStringList(this.errors);
        }
    }

    public static final class Unknown extends CardStatus  {

        /**
         * Reading from a parcel returns this same instance, so identity checks against INSTANCE
         * hold after a round trip.
         */
        @NotNull
        public static final Unknown INSTANCE = new Unknown();

        @NotNull
        public static final Parcelable.Creator<Unknown> CREATOR = new CardStatus.Unknown.Creator();

        private Unknown() {
        }
        public static final class Creator implements Parcelable.Creator<Unknown> {
            @Override
            @NotNull
            public final Unknown createFromParcel(@NotNull Parcel parcel) {
                // Consumes the int written by writeToParcel to keep the parcel position aligned;
                // its value is ignored.
                parcel.readInt();
                return Unknown.INSTANCE;
            }

            @Override
            @NotNull
            public final Unknown[] newArray(int i) {
                return new Unknown[i];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int i) {
            // A fixed int is written so writing and reading consume the same amount of data.
            out.writeInt(1);
        }
    }

    public static final class Cancelled extends CardStatus {
        /**
         * Singleton like Unknown; its creator also returns this instance.
         */
        @NotNull
        public static final Cancelled INSTANCE = new Cancelled();

        @NotNull
        public static final Parcelable.Creator<Cancelled> CREATOR = new CardStatus.Cancelled.Creator();

        private Cancelled() {
        }

        public static final class Creator implements Parcelable.Creator<Cancelled> {
            @Override
            @NotNull
            public final Cancelled createFromParcel(@NotNull Parcel parcel) {
                // Reads and discards the marker int, matching writeToParcel.
                parcel.readInt();
                return Cancelled.INSTANCE;
            }

            @Override
            @NotNull
            public final Cancelled[] newArray(int i) {
                return new Cancelled[i];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int i) {
            // Must stay a single int to match what createFromParcel reads.
            out.writeInt(1);
        }
    }

}
