package unnamed

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.SecureSessionType

/**
 * What one connected reader can do: the card interactions it takes, the status it reports, and how
 * its secure session and firmware updates are run. Written from its callers (the reader's
 * readiness, status and connected-reader snapshot read it); each answer is the one it was made with.
 */
data class ReaderFeatures(
  val readerType: CardreaderType,
  val secureSessionType: SecureSessionType,
  private val secureSessionEnabled: Boolean,
  private val firmwareUpdateEnabled: Boolean,
  private val chipCards: Boolean,
  private val tap: Boolean,
  private val swipe: Boolean,
  private val retailS2nTap: Boolean,
  private val recordEmvTapData: Boolean,
  private val appleVas: Boolean,
  private val readNfcPayload: Boolean,
  private val batteryStatus: Boolean,
  private val rssi: Boolean,
  private val tamper: Boolean,
  private val coreDumps: Boolean,
) {
  fun secureSessionType(): SecureSessionType = secureSessionType

  /** Whether the reader runs a secure session at all. */
  fun isEnabled(): Boolean = secureSessionEnabled

  fun isFirmwareUpdateEnabled(): Boolean = firmwareUpdateEnabled

  /** A reader is usable when it takes at least one kind of card. */
  fun isReaderUsable(): Boolean = chipCards || tap || swipe

  fun supportsChipCards(): Boolean = chipCards

  fun supportsTap(): Boolean = tap

  fun supportsSwipe(): Boolean = swipe

  fun supportsRetailS2nTap(): Boolean = retailS2nTap

  fun supportsRecordEmvTapData(): Boolean = recordEmvTapData

  fun supportsAppleVas(): Boolean = appleVas

  fun supportsReadNfcPayload(): Boolean = readNfcPayload

  fun supportsBatteryStatus(): Boolean = batteryStatus

  fun supportsRssi(): Boolean = rssi

  fun supportsTamper(): Boolean = tamper

  fun supportsCoreDumps(): Boolean = coreDumps
}
