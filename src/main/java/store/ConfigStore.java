package store;

/**
 * Declares no members; final, so it can't be subclassed either.
 */
public final class ConfigStore {
}
