package unnamed

import okio.ByteString

/** The QR code a fetch gave: the URL the buyer's app opens (drawn here), or the image the server drew. */
sealed interface QrCodeImage

data class QrCodeUrl(val url: String) : QrCodeImage

data class QrCodeBytes(val bytes: ByteString) : QrCodeImage
