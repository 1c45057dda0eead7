package unnamed

/**
 * The key compatibility report's flag: whether a report kept in a file from an earlier run is read
 * back instead of testing the key store again (KeyCompatibilityReporter reads it). Written from its
 * caller; its key is in no file (assigned from the names, beside
 * "key-provision-compatibility-prepare-report-timeout-ms"), and it is off unless set.
 */
object KeyCompatibilityFlags {
  @JvmField
  val KEY_COMPATIBILITY_REPORT: FeatureFlagKey = KeyCompatibilityReportFlag
}

object KeyCompatibilityReportFlag : FeatureFlag4(
  "key-provision-compatibility-use-cached-report", BackoffPolicy2(), false, null, 24
)
