/*
 * Mutable builder for QueueV2PaymentResult, filled by assigning its public fields, and any field
 * that is left unassigned stays null.
 */
package com.squareup.protos.client.store_and_forward.v2payments;

import com.squareup.protos.client.IdPair;
import com.squareup.wire.Message;

public final class QueueV2PaymentResultBuilder extends Message.Builder<QueueV2PaymentResult, QueueV2PaymentResultBuilder> {
  public IdPair idPair;

  public QueueV2PaymentResult.Status status;

  public String clientToken;

  @Override
  public final QueueV2PaymentResult build() {
    // Hands the fields and the accumulated unknown fields to the message constructor in its
    // argument order.
    return new QueueV2PaymentResult(idPair, status, clientToken, this.buildUnknownFields());
  }
}
