/*
 * Builds the request bodies for enqueueing stored offline payments and for asking their status,
 * both from OfflineStorage outputs. Each method copies one value per output into a Wire builder,
 * checks the list for null elements, then creates the message from the builder's field plus its
 * unknown fields.
 */
package com.squareup.sdk.mobilepayments.services.queuebert

import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsStatusRequest
import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentsRequest
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage
import com.squareup.wire.internal.checkElementsNotNull
import javax.inject.Inject
import unnamed.GetV2PaymentsStatusRequestBuilder
import unnamed.QueueV2PaymentsRequestBuilder

internal class CreateQueuebertRequestFactory @Inject constructor() {

  fun createQueueV2PaymentsRequest(
    offlineStorageOutput: List<OfflineStorage.OfflineStorageOutput>
  ): QueueV2PaymentsRequest {
    // Outputs without an encrypted payload are skipped, so three outputs with one missing payload
    // yield a two-element payment list.
    val payments = offlineStorageOutput.mapNotNull { it.encryptedPaymentPayload }
    val builder = QueueV2PaymentsRequestBuilder()
    checkElementsNotNull(payments)
    builder.payment = payments
    return QueueV2PaymentsRequest(builder.payment, builder.buildUnknownFields())
  }

  fun createV2PaymentsStatusRequest(
    offlineStorageOutput: List<OfflineStorage.OfflineStorageOutput>
  ): GetV2PaymentsStatusRequest {
    // Unlike the payment list, every output contributes its local id, in input order.
    val localIds = offlineStorageOutput.map { it.offlinePayment.localId }
    val builder = GetV2PaymentsStatusRequestBuilder()
    checkElementsNotNull(localIds)
    builder.client_id = localIds
    return GetV2PaymentsStatusRequest(builder.client_id, builder.buildUnknownFields())
  }
}
