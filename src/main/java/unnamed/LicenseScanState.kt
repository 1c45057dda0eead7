package unnamed

/**
 * Rules of the licence-scan mode that the JavaScript side configures: an epoch names one scan
 * session and is accepted only in this form.
 */
object LicenseScanState {
  @JvmField val EPOCH_PATTERN = Regex("[A-Za-z0-9_.:-]{1,64}")
}
