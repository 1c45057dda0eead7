package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The QR scan events as Metron logs them, under the values and field names of their Eventstream v1
 * copies (QrScanEvent). Written from their caller (QrScanLogEvent).
 */
internal sealed class QrEvent(eventValue: String) : ActionEvent(eventValue) {
    data class QrDisplayedEvent(
        @SerializedName("type") private val type: String,
        @SerializedName("transaction_id") private val transactionId: String
    ) : QrEvent("QR Displayed Event")

    data class QrScannedEvent(
        @SerializedName("time_until_scan") private val timeUntilScan: Long,
        @SerializedName("transaction_id") private val transactionId: String
    ) : QrEvent("QR Scanned Event")
}
