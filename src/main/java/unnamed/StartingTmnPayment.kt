/*
 * Payment state pairing start data with an optional connected reader, with equality and hashing
 * over both.
 */
package unnamed

import com.squareup.cardreaders.ConnectedReader

internal class StartingTmnPayment(
  val startTmnPaymentData: StartTmnPaymentData,
  override val reader: ConnectedReader?
) : TmnPayment {
  /**
   * Returns defaultSafeToString(), so it differs from toString, which prints both fields in full.
   */
  override fun safeToString(): String {
    return defaultSafeToString()
  }

  override fun toString(): String {
    return "StartingTmnPayment(startTmnPaymentData=$startTmnPaymentData, reader=$reader)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StartingTmnPayment) return false

    if (startTmnPaymentData != other.startTmnPaymentData) return false
    if (reader != other.reader) return false

    return true
  }

  override fun hashCode(): Int {
    var result = startTmnPaymentData.hashCode()
    // A null reader contributes 0 to the hash.
    result = 31 * result + (reader?.hashCode() ?: 0)
    return result
  }
}
