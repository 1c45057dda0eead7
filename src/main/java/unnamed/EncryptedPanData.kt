package unnamed

/**
 * A card number encrypted on the device: the ciphertext, its IV and HMAC, the sealed ticket and its
 * nonce, and the pseudo-PAN. Written from its callers.
 */
class EncryptedPanData(
  val encryptedData: ByteArray,
  val iv: ByteArray,
  val hmac: ByteArray,
  val sealedTicket: ByteArray,
  val nonce: Long,
  val pseudoPan: ByteArray
)
