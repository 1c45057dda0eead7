/*
 * A QrState that pairs QR code data with its list of transactions.
 */
package unnamed

import kotlin.collections.List

data class ShowingState(val qrCodeData: QrCodeData, val transactions: List<Transaction>) : QrState {
    override fun toString(): String = "Showing(qrCodeData=$qrCodeData, transactions=$transactions)"
}
