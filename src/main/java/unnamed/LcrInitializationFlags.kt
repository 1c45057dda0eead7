package unnamed

/**
 * The LCR initialization's two flags, written from its reads (their keys are in no file: assigned
 * from the names). How long a state may last before it counts as stuck, in milliseconds (read as a
 * number each time), and whether the stuck-state check runs (read once).
 */
object CardReaderInitTimeoutFlag : FeatureFlag(
  "cardreaders-reader-initialization-timeout-ms", BackoffPolicy2(), 15000, 24
)

object LoggingModule : FeatureFlag4(
  "cardreaders-log-stuck-initialization-states", BackoffPolicy2(), true, null, 24
)
