package unnamed

import com.squareup.qrpushpayments.qrcode.QrCodeError
import org.threeten.bp.Duration

/**
 * What one look for the buyer of a QR code gave: the buyer who paid it, or why the status could not be read.
 * Written from its callers (the buyer worker's polling, which sends them, and RealQrCodeWorkflow, which reads them).
 */
sealed interface BuyerResult

data class BuyerSuccess(val buyer: QrScanResult) : BuyerResult

data class BuyerFailure(val error: QrCodeError) : BuyerResult

/** The QR code workflow's output: the buyer found, and how long after its code was received. */
data class BuyerFound(val buyer: QrScanResult, val elapsedTime: Duration)
