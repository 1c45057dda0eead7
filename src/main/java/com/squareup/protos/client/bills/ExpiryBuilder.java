/*
 * Mutable holder for a keyed card's expiry month and year, both kept as strings. build adds the
 * collected unknown fields.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.Message;

public final class ExpiryBuilder extends Message.Builder<CardData.KeyedCard.Expiry, ExpiryBuilder> {
   public String month;
   public String year;

   @Override
   public final CardData.KeyedCard.Expiry build() {
      return new CardData.KeyedCard.Expiry(this.month, this.year, this.buildUnknownFields());
   }
}
