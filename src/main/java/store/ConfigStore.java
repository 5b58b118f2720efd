package store;

/** Held by ConfigManager.store once the configuration is applied. */
public final class ConfigStore {
}
