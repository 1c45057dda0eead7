/*
 * Mutable holder for a keyed card's expiry, CVV, postal code, card number string and raw
 * card-number bytes. build passes all of them, plus unknown fields, to KeyedCard.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.Message;

import okio.ByteString;

public final class KeyedCardBuilder extends Message.Builder<CardData.KeyedCard, KeyedCardBuilder> {
   public CardData.KeyedCard.Expiry expiry;
   public String cvv;
   public String postalCode;
   public String cardNumber;
   public ByteString rawCardNumberUtf8;

   @Override
   public final CardData.KeyedCard build() {
      return new CardData.KeyedCard(this.expiry, this.cvv, this.postalCode, this.cardNumber, this.rawCardNumberUtf8, this.buildUnknownFields());
   }
}
