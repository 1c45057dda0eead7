/*
 * Carries card approval bytes, offline and signature flags, reader type, and optional EMV
 * application id and name.
 */
package unnamed

import com.squareup.cardreader.CardreaderType

data class PaymentApprovedByCard(
    val data: List<Byte>,
    val approvedOffline: Boolean,
    val signatureRequested: Boolean,
    val cardreaderType: CardreaderType,
    val emvApplicationId: String?,
    val emvApplicationName: String?,
) : EmvResultCancelled()
