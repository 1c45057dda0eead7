package unnamed

/**
 * The log store's database, as AppServiceFactory2's last case hands it out; written from that
 * caller, which reads nothing of it (no file builds that case).
 */
class LogStoreConfig(@JvmField val database: SqlDatabaseHolder)
