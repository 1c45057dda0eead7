/*
 * Holds a card, payment ID and reason in public fields; build() passes them, null where unset,
 * with the builder's unknown fields to a new CardRefundDetails.
 */
package com.squareup.protos.connect.v2;

import com.squareup.protos.connect.v2.resources.Card;
import com.squareup.wire.Message;

public final class CardRefundDetailsBuilder extends Message.Builder<DestinationDetails.CardRefundDetails, CardRefundDetailsBuilder> {
  public Card card;

  public String paymentId;

  public String reason;

  @Override
  public final DestinationDetails.CardRefundDetails build() {
    return new DestinationDetails.CardRefundDetails(card, paymentId, reason, buildUnknownFields());
  }
}
