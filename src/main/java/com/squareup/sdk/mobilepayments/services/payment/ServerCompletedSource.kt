/*
 * Builds a source ID string for a QR wallet payment. It fills a ServerCompleted proto from the
 * payment data and serializes it to JSON with the shared Gson adapter. The UTF-8 bytes of that
 * JSON are then Base64-encoded and the prefix is added.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.common.tender.ServerCompleted
import com.squareup.protos.common.tender.ServerCompletedBuilder
import com.squareup.qrpushpayments.DigitalWallet

internal class ServerCompletedSource(
  private val base64Encoder: Base64Encoder,
  private val jsonSerializer: WireJsonSerializer,
  private val qrPaymentData: QrPaymentData.Unencoded,
) {

  fun toBase64String(): String {
    val serverCompletedIdentifiers = ServerCompletedBuilder().apply {
      label = qrPaymentData.transactionId
      // Throws for the Lightning wallet, because toServerCompletedBrand has no brand for it.
      brand = qrPaymentData.digitalWallet.toServerCompletedBrand()

      // Only Cash App payments get a version; for every other wallet the version stays unset.
      if (qrPaymentData.digitalWallet == DigitalWallet.CashApp) {
        version = ServerCompleted.ServerCompletedVersion.CASH_APP_V1
      }
      id = qrPaymentData.preauthIdempotencyKey
    }
      .build()

    val adapter = jsonSerializer.gson.getAdapter(ServerCompleted::class.java)
    val serverCompletedJson = adapter.toJson(serverCompletedIdentifiers)

    // The result is the prefix followed by the Base64 text of the JSON, with no separator after
    // the colon.
    return "$SOURCE_ID_PREFIX${base64Encoder.encode(serverCompletedJson.toByteArray())}"
  }

  companion object {
    private const val SOURCE_ID_PREFIX = "scte:"
  }
}
