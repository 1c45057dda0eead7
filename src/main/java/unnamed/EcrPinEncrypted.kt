/*
 * Carries an encrypted PIN block, a pseudo PAN block and an HMAC block, with the reader type, as
 * an EMV event. Equality, hashing and text are written out by hand because the data-class defaults
 * would treat the ByteArray fields by reference.
 */
package unnamed

import com.squareup.cardreader.CardreaderType

data class EcrPinEncrypted constructor(
  val encryptedPinblock: ByteArray,
  val pseudoPanblock: ByteArray,
  val hmacPinblock: ByteArray,
  val cardreaderType: CardreaderType
) : EmvEvent {
  /**
   * Validity rests only on isSupportedEvent; the byte contents are not checked here.
   */
  override fun isValid() = isSupportedEvent()

  override fun getTypeName() = this::class.java.simpleName

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EcrPinEncrypted) return false
    // contentEquals compares element by element, so two separate arrays holding the same bytes
    // count as equal.
    if (!encryptedPinblock.contentEquals(other.encryptedPinblock)) return false
    if (!pseudoPanblock.contentEquals(other.pseudoPanblock)) return false
    if (!hmacPinblock.contentEquals(other.hmacPinblock)) return false
    if (cardreaderType != other.cardreaderType) return false
    return true
  }

  override fun hashCode(): Int {
    // contentHashCode keeps hashing consistent with the content-based equals above.
    var result = encryptedPinblock.contentHashCode()
    result = 31 * result + pseudoPanblock.contentHashCode()
    result = 31 * result + hmacPinblock.contentHashCode()
    result = 31 * result + cardreaderType.hashCode()
    return result
  }

  override fun toString(): String {
    // contentToString prints each byte value rather than the array's identity.
    return "EcrPinEncrypted(" +
        "encryptedPinblock=${encryptedPinblock.contentToString()}, " +
        "pseudoPanblock=${pseudoPanblock.contentToString()}, " +
        "hmacPinblock=${hmacPinblock.contentToString()}, " +
        "cardreaderType=$cardreaderType)"
  }
}
