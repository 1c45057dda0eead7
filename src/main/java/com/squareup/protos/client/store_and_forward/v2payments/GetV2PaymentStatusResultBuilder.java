/*
 * Mutable builder for GetV2PaymentStatusResult, whose callers set the public fields directly;
 * fields left unset stay null.
 */
package com.squareup.protos.client.store_and_forward.v2payments;

import com.squareup.protos.client.IdPair;
import com.squareup.wire.Message;

public final class GetV2PaymentStatusResultBuilder extends Message.Builder<GetV2PaymentStatusResult, GetV2PaymentStatusResultBuilder> {
  public IdPair idPair;

  public GetV2PaymentStatusResult.Status status;

  public String clientToken;

  @Override
  public final GetV2PaymentStatusResult build() {
    // Passes the three fields as they stand, plus the unknown fields gathered so far, to the
    // message constructor.
    return new GetV2PaymentStatusResult(idPair, status, clientToken, this.buildUnknownFields());
  }
}
