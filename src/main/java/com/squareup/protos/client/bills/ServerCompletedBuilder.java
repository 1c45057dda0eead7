/*
 * Mutable holder for a ServerCompleted's idempotency key and brand. build passes both, plus
 * collected unknown fields, to the ServerCompleted constructor.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.Message;

public final class ServerCompletedBuilder extends Message.Builder<CardData.ServerCompleted, ServerCompletedBuilder> {
   public String preauthIdempotencyKey;
   public CardData.ServerCompleted.ServerCompletedBrand brand;

   @Override
   public final CardData.ServerCompleted build() {
      return new CardData.ServerCompleted(this.preauthIdempotencyKey, this.brand, this.buildUnknownFields());
   }
}
