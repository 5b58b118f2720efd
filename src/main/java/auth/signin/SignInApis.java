/*
 * Holds the sign-in API descriptor googleSignInApi, built from its name, the GoogleClientBuilder
 * and a new client key, together with the two client builder singletons. AuthOptions is a value
 * class made through its Builder and holds a force-refresh flag and an optional account name.
 */
package auth.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.Arrays;
import java.util.Objects;

import m8.o_2;

public final class SignInApis {
    public static final k8.a_2<GoogleSignInOptions> googleSignInApi;
    public static final AuthClientBuilder authClientBuilder = new AuthClientBuilder();
    public static final GoogleClientBuilder googleClientBuilder = new GoogleClientBuilder();

    static {
        k8.a_2.g_2 clientKey = new k8.a_2.g_2<>();
        // Static initializers run in textual order, and this block comes after the builder fields,
        // so googleClientBuilder is already set when the API is built.
        googleSignInApi = new k8.a_2<>("Auth.GOOGLE_SIGN_IN_API", googleClientBuilder, clientKey);
    }

    @Deprecated
    public static final class AuthOptions implements k8.a_2.d_2 {
        /**
         * The default options have forceRefresh false and no account name.
         */
        public static final AuthOptions defaultOptions = new AuthOptions(new AuthOptions.Builder());
        public final String accountName;
        public final boolean forceRefresh;

        public AuthOptions(Builder builder) {
            // Unboxing throws NullPointerException if the builder's public forceRefresh field was
            // set to null.
            this.forceRefresh = builder.forceRefresh.booleanValue();
            this.accountName = builder.accountName;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AuthOptions)) {
                return false;
            } else {
                AuthOptions options = (AuthOptions) other;
                Objects.requireNonNull(options);
                // Equality depends on forceRefresh and accountName, and hashCode hashes the same
                // two fields, so equal options get equal hash codes.
                return o_2.a(null, null) && this.forceRefresh == options.forceRefresh && o_2.a(this.accountName, options.accountName);
            }
        }

        @Override
        public final int hashCode() {
            return Arrays.hashCode(new Object[]{null, this.forceRefresh, this.accountName});
        }

        @Deprecated
        public static final class Builder {
            public Boolean forceRefresh;
            public String accountName;

            public Builder() {
                this.forceRefresh = Boolean.valueOf(false);
            }

            public Builder(AuthOptions options) {
                this.forceRefresh = Boolean.valueOf(false);
                Objects.requireNonNull(options);
                // Overwrites the false default with the flag from the source options.
                this.forceRefresh = Boolean.valueOf(options.forceRefresh);
                this.accountName = options.accountName;
            }
        }
    }
}
