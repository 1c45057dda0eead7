package unnamed

/**
 * How the feature flags database is set up. AppServiceFactory2 (kind 6) builds the features
 * database driver in its one case; written from that caller, which names only this constant.
 */
enum class FlagsSetup { INSTANCE }
