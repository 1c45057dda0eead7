/*
 * Mutable builder for QueueV2PaymentsResponse, holding a batch status and a raw, untyped list of
 * payments.
 */
package com.squareup.protos.client.store_and_forward.v2payments;

import com.squareup.wire.Message;

import java.util.List;

public final class QueueV2PaymentsResponseBuilder extends Message.Builder<QueueV2PaymentsResponse, QueueV2PaymentsResponseBuilder> {
  public QueueV2PaymentsResponse.BatchStatus batchStatus;

  public List payments;

  @Override
  public final QueueV2PaymentsResponse build() {
    // The payments list goes to the constructor as is, because build neither checks nor copies it.
    return new QueueV2PaymentsResponse(this.batchStatus, this.payments, this.buildUnknownFields());
  }
}
