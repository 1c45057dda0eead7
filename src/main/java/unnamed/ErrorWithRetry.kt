package unnamed

import com.squareup.qrpushpayments.qrcode.QrCodeError

/**
 * A model which exposes an [error] and allows retries via [onRetry].
 */
data class ErrorWithRetry(val error: QrCodeError, val onRetry: () -> Unit) : QrCodeRendering {
  /**
   * The printed name is "Error", not the class name ErrorWithRetry.
   */
  override fun toString(): String = "Error(error=$error, onRetry=$onRetry)"
}
