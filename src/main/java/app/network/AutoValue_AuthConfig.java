/*
 * Immutable AuthConfig that stores only an expiry time, created through its nested Builder.
 */
package app.network;

final class AutoValue_AuthConfig extends AuthConfig {
    private final long expiresAt;

    private AutoValue_AuthConfig(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    @Override
    public AuthStatus getStatus() {
        return null;
    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public long getExpiresAt() {
        return expiresAt;
    }

    static final class Builder extends AuthConfig.Builder {
        private long expiresAt;

        @Override
        public AuthConfig.Builder setExpiresAt(long expiresAt) {
            // Returns the same builder so calls can be chained.
            this.expiresAt = expiresAt;
            return this;
        }

        @Override
        public AuthConfig build() {
            // If setExpiresAt was never called, the config is built with 0, Java's default for a
            // long field.
            return new AutoValue_AuthConfig(expiresAt);
        }
    }
}
