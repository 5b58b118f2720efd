package app.network;

/** An abstraction of a config */
public abstract class ConfigStatus {

    public abstract AuthConfig getAuthConfig();

    public abstract String getEndpoint();
    
    public abstract String getApiKey();
    
    public abstract ConfigCode getStatus();
    
    public abstract String getErrorMessage();

    /** An enum of the config status */
    public enum ConfigCode {
        OK,
        BAD_CONFIG
    }
}
