package unnamed

/**
 * Encrypts a PIN block on the device for the server. Written from its callers: the payment
 * engine's action factory encrypts a format-4 PIN block with no pseudo-PAN (one is made up), as
 * `com.squareup.posencryption.HieroglyphPinPanEncryptor.encryptPin` does; null when no block could
 * be made. The ECR feature encrypts the card number it extracts with its `encryptPan`, the pseudo-PAN
 * made from the authorization data (that encryptor's `encryptPan(pan, jsapiAuthorization)`).
 */
interface PinEncryptor {
  fun encryptPin(pin: ByteArray, pseudopanBytesFromPan: ByteArray?): EncryptedPinBlock?

  fun encryptPan(pan: ByteArray, jsapiAuthorization: ByteArray): EncryptedPanData?
}
