package unnamed

/**
 * Encrypts a PIN block on the device for the server. Written from its callers: the payment
 * engine's action factory encrypts a format-4 PIN block with no pseudo-PAN (one is made up), as
 * `com.squareup.posencryption.HieroglyphPinPanEncryptor.encryptPin` does; null when no block could
 * be made.
 */
interface PinEncryptor {
  fun encryptPin(pin: ByteArray, pseudopanBytesFromPan: ByteArray?): EncryptedPinBlock?
}
