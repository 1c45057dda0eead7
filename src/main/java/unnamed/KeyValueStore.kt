package unnamed

/**
 * The secure session keystore as its callers hold it (`PreferencesStore`, the encrypted shared
 * preferences the keystore factory makes); no caller reads a member through it. Written from its
 * implementer.
 */
interface KeyValueStore
