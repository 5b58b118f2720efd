/*
 * Reads a SignInConfiguration from a safe-parcel stream, taking a string from field 2 and
 * GoogleSignInOptions from field 5 and passing both to the constructor.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInConfigurationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SignInConfiguration[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Both values stay null when their field is absent. Ids other than 2 and 5 are skipped,
        // and ensureAtEnd checks that the read ended at the header's end.
        String str = null;
        GoogleSignInOptions googleSignInOptions = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                str = SafeParcelReader.createString(parcel, readInt);
            } else if (c != 5) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                googleSignInOptions = SafeParcelReader.createParcelable(parcel, readInt, GoogleSignInOptions.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInConfiguration(str, googleSignInOptions);
    }
}
