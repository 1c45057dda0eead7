/*
 * Builds a stored-value source ID using two layers of encoding. The customer ID and wallet IDs go
 * into a JSON object, which is Base64-encoded and used as the label. That label, the STORED_VALUE
 * brand and the preauth idempotency key then go into a ServerCompleted proto. The proto is
 * serialized to JSON, Base64-encoded again and prefixed.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.common.tender.ServerCompleted
import com.squareup.protos.common.tender.ServerCompletedBuilder
import org.json.JSONArray
import org.json.JSONObject

internal class ServerCompletedStoredValueSource(
  private val base64Encoder: Base64Encoder,
  private val jsonSerializer: WireJsonSerializer,
  private val storedValuePaymentData: StoredValuePaymentData,
) {

  private fun buildTransactionId(): String {
    val storedValueTransactionIdAsJson = JSONObject().apply {
      put("third_party_customer_id", storedValuePaymentData.customerId)
      // walletIds is turned into a list so it can be passed to JSONArray's collection constructor;
      // the element order follows walletIds' iteration order.
      put("wallet_ids", JSONArray(storedValuePaymentData.walletIds.toList()))
    }.toString()

    return base64Encoder.encode(storedValueTransactionIdAsJson.toByteArray())
  }

  fun toBase64String(): String {
    // This is computed first because the inner Base64 string becomes the proto's label below.
    val transactionId = buildTransactionId()

    val serverCompletedIdentifiers = ServerCompletedBuilder().apply {
      brand = ServerCompleted.ServerCompletedBrand.STORED_VALUE
      label = transactionId
      id = storedValuePaymentData.preauthIdempotencyKey
    }
      .build()

    val adapter = jsonSerializer.gson.getAdapter(ServerCompleted::class.java)
    val serverCompletedJson = adapter.toJson(serverCompletedIdentifiers)

    // This uses the same prefix as the QR wallet source, so only the brand inside the encoded JSON
    // tells the two apart.
    return "$SOURCE_ID_PREFIX${base64Encoder.encode(serverCompletedJson.toByteArray())}"
  }

  companion object {
    private const val SOURCE_ID_PREFIX = "scte:"
  }
}
