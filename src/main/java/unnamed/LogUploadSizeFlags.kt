package unnamed

// The five size flags LogUploadFlags reads (RealSqliteLogStoreConfig's LogSizeLimiter values), written from
// their callers. Their keys are not in the tree: named like their neighbour LogDriverUploadIntervalFlag
// ("mpr-logdriver-..."). Their defaults are the sizes the tree's fixed LogSizeLimiter (DefaultSqliteLogStoreConfig)
// gives for the same five values, in the interface's order.

/** Largest serialized log, in bytes (the store's retentionLimit). */
object MaxEventSizeFlag :
  FeatureFlag("mpr-logdriver-max-event-size", DefaultFlagValueProvider.INSTANCE, 10 * 1024, 24), FlagWithReasons

/** Rows the log database keeps (the store's trimThreshold). */
object MaxLogCountFlag :
  FeatureFlag("mpr-logdriver-max-log-count", DefaultFlagValueProvider.INSTANCE, 10 * 1000, 24), FlagWithReasons

/** Entries the buffer keeps once the database is gone (the store's maxLogCount). */
object MaxLogCountWhenDbUnavailableFlag :
  FeatureFlag("mpr-logdriver-max-log-count-when-db-unavailable", DefaultFlagValueProvider.INSTANCE, 1000, 24),
  FlagWithReasons

/** Entries dropped at once when the buffer overflows without a database (the store's pollBatchSize). */
object BufferTrimCountWhenDbUnavailableFlag :
  FeatureFlag("mpr-logdriver-buffer-trim-count-when-db-unavailable", DefaultFlagValueProvider.INSTANCE, 100, 24),
  FlagWithReasons

/** Buffered entries that trigger a write to the database (the store's flushThreshold). */
object BufferFlushSizeFlag :
  FeatureFlag("mpr-logdriver-buffer-flush-size", DefaultFlagValueProvider.INSTANCE, 500, 24), FlagWithReasons
