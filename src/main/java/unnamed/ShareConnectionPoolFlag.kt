package unnamed

/**
 * Whether the HTTP clients share one connection pool (FeatureFlagsHolder.shareConnectionPoolEnabled);
 * off, each client keeps OkHttp's default pool. Written from its caller: its key is not in the tree,
 * it is named after the class. HttpFactoryProvider reads it while it builds the clients, before
 * the flags are bootstrapped: a FlagWithReasons.
 */
object ShareConnectionPoolFlag :
  FeatureFlag4("share-connection-pool", DefaultFlagValueProvider.INSTANCE, false, null, 8), FlagWithReasons
