package unnamed

/**
 * A PIN block encrypted on the device: the ciphertext, its HMAC, the sealed ticket and its nonce,
 * and the pseudo-PAN it was masked with. Written from its callers.
 */
class EncryptedPinBlock(
  val pinData: ByteArray,
  val hmac: ByteArray,
  val sealedTicket: ByteArray?,
  val nonce: Long,
  val pseudoPan: ByteArray
)
