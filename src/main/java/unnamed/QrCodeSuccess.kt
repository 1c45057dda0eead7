/*
 * A FetchResult for success that pairs QR code data with its transaction, and compares both fields
 * by value.
 */
package unnamed

class QrCodeSuccess(val qrCodeData: QrCodeData, val transaction: Transaction) : FetchResult {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is QrCodeSuccess) return false

    return qrCodeData == other.qrCodeData &&
        transaction == other.transaction
  }

  override fun hashCode(): Int {
    var result = qrCodeData.hashCode()
    // Combines the two field hashes with a multiplier of 31, so equal pairs hash alike.
    result = 31 * result + transaction.hashCode()
    return result
  }

  override fun toString(): String {
    // Prints the label Success, not the class name.
    return "Success(qrCodeData=$qrCodeData, transaction=$transaction)"
  }
}
