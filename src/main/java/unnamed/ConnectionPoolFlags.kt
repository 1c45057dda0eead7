package unnamed

/**
 * The flags the shared HTTP connection pool is switched by (FeatureFlagsHolder). Written from its
 * callers: SharedConnectionPoolProvider and ConnectionPoolEnabledFlag take it (as
 * ConnectionPoolSource and FeatureFlagsSource, the same thing under other names).
 */
interface ConnectionPoolFlags
