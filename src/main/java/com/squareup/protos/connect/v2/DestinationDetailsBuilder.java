/*
 * Holds card, cash and external refund details in public fields; build() passes all three, null
 * where unset, with the builder's unknown fields to a new DestinationDetails.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.Message;

public final class DestinationDetailsBuilder extends Message.Builder<DestinationDetails, DestinationDetailsBuilder> {
  public DestinationDetails.CardRefundDetails cardRefundDetails;

  public DestinationDetails.CashRefundDetails cashRefundDetails;

  public DestinationDetails.ExternalRefundDetails externalRefundDetails;

  @Override
  public final DestinationDetails build() {
    return new DestinationDetails(cardRefundDetails, cashRefundDetails, externalRefundDetails, buildUnknownFields());
  }
}
