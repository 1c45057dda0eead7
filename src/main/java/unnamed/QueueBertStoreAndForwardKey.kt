/*
 * Holds a bletchleyKeyId, expiration and raw certificate, all nullable; toString prints them under
 * snake_case labels.
 */
package unnamed

data class QueueBertStoreAndForwardKey(
  val bletchleyKeyId: String?,
  val expiration: String?,
  val rawCertificate: String?
) {
  override fun toString(): String =
    "QueueBertStoreAndForwardKey(bletchley_key_id=$bletchleyKeyId, expiration=$expiration, raw_certificate=$rawCertificate)"
}
