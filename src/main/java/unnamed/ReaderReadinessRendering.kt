package unnamed

/**
 * A reader's readiness as its readiness workflow renders it: the readiness itself, the firmware
 * update state and the secure session that block it, if any (an initializing reader has only its
 * readiness). Written from its callers (CardreaderWorkflow, ReaderReadinessWorkflow).
 */
data class ReaderReadinessRendering(
  val readiness: Readiness,
  val firmwareStatus: FirmwareUpdateState? = null,
  val blockingReason: SecureSession? = null,
)
