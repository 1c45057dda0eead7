package unnamed

import com.squareup.cardreader.CardreaderType

/**
 * What a reader's readiness workflow is rendered with: the reader's type and what its tamper check
 * found (a [PlaceholderBase] when the reader is tampered). Written from its callers (the readiness
 * workflow reads both; the reader workflow gives the type and the reader's security state).
 */
data class ReaderReadinessProps(
  @JvmField val cardreaderType: CardreaderType,
  @JvmField val readerState: TamperMessage?,
)

/**
 * A reader's readiness, with the firmware update and secure session states it was chosen from.
 * Written from its caller, the readiness workflow.
 */
data class ReaderReadinessRendering(
  @JvmField val readiness: Readiness,
  @JvmField val fwupState: FirmwareUpdateState,
  @JvmField val secureSessionResult: SecureSessionReadiness,
)

/** The firmware update readiness of a reader that takes no firmware updates. */
object NoFwupReadiness : FirmwareUpdateState()
