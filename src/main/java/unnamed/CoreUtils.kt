package unnamed

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.SecureSessionType

/**
 * Makes a reader's features from its type (the LCR initialization asks it whether the reader takes
 * a tamper check). Written from its callers: tamper support follows the readers the damaged-reader
 * report accepts (not the R4s nor the ECR), the ECR keeps an ECR secure session, the others a
 * standard one. The retail S2N tap is what a reader's TMN (e-money) tap readiness reads (the only
 * reader of it): a smart reader's contactless antenna takes it, as it takes a card's tap (no file
 * names a reader without it).
 */
object CoreUtils {
  fun createReader(readerType: CardreaderType, secureSessionEnabled: Boolean): ReaderFeatures {
    val magstripe = readerType == CardreaderType.R4 || readerType == CardreaderType.R41 ||
      readerType == CardreaderType.R42
    val ecr = readerType == CardreaderType.ECR
    val smart = !magstripe && !ecr && readerType != CardreaderType.UNKNOWN_OR_NOT_SUPPORTED
    val bluetooth = readerType == CardreaderType.R12 || readerType == CardreaderType.R12C ||
      readerType == CardreaderType.R12D
    return ReaderFeatures(
      readerType = readerType,
      secureSessionType = if (ecr) SecureSessionType.ECR else SecureSessionType.Standard,
      secureSessionEnabled = secureSessionEnabled && (smart || ecr),
      firmwareUpdateEnabled = smart,
      chipCards = smart,
      tap = smart || ecr,
      swipe = magstripe || (smart && !bluetooth),
      retailS2nTap = smart,
      recordEmvTapData = false,
      appleVas = false,
      readNfcPayload = false,
      batteryStatus = bluetooth,
      rssi = bluetooth,
      tamper = smart,
      coreDumps = smart,
    )
  }
}

/**
 * A reader's features as the LCR feature workflow makes them for a selected type: those of
 * [CoreUtils.createReader] with its secure session on, of [secureSessionType] where one is given,
 * and, with [removeDipForTamperDetection], without the dip (chip cards) on a reader that takes the
 * tamper check. Written from its caller.
 */
fun createReader(
  readerType: CardreaderType,
  removeDipForTamperDetection: Boolean,
  secureSessionType: SecureSessionType? = null,
): ReaderFeatures {
  val features = CoreUtils.createReader(readerType, true)
  return features.copy(
    secureSessionType = secureSessionType ?: features.secureSessionType,
    chipCards = features.supportsChipCards() && !(removeDipForTamperDetection && features.supportsTamper()),
  )
}
