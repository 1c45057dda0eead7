/*
 * Mutable holder for an EncryptedKeyedCard's byte payload. build joins it with the collected
 * unknown fields.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.Message;

import okio.ByteString;

public final class EncryptedKeyedCardBuilder extends Message.Builder<CardData.EncryptedKeyedCard, EncryptedKeyedCardBuilder> {
   public ByteString encryptedKeyedCardData;

   @Override
   public final CardData.EncryptedKeyedCard build() {
      return new CardData.EncryptedKeyedCard(this.encryptedKeyedCardData, this.buildUnknownFields());
   }
}
