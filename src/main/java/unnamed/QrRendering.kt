package unnamed

import com.squareup.qrpushpayments.RemoteQrCodeAppearance

/** A QR code the server draws: the appearance sent with the request (its `qr_code_url_parameters`). */
fun interface QrRendering : UserParser {
  fun render(): RemoteQrCodeAppearance
}
