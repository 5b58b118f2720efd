package app.network;

/** An abstraction of an endpoint authentication config */
public abstract class AuthConfig {

    public abstract AuthStatus getStatus();

    public abstract String getToken();

    public abstract long getExpiresAt();

    public static Builder createDefault() {
        AutoValue_AuthConfig.Builder builder = new AutoValue_AuthConfig.Builder();
        builder.setExpiresAt(0L);
        return builder;
    }

    /** An enum class of the auth status */
    public enum AuthStatus {
        OK,
        BAD_CONFIG,
        AUTH_ERROR
    }

    public abstract static class Builder {

        public abstract Builder setExpiresAt(long expiresAt);

        public abstract AuthConfig build();
    }
}
