package unnamed

/**
 * How a flags load from the server ended: its flags ([SuccessWithFlags]) or [Failed]. Written from
 * its callers (RealLatestFeatureFlagsLoader, schedulePeriodicFlagLoad).
 */
abstract class UploadStatus {
  /** The load failed; it is retried. */
  object Failed : UploadStatus()
}
