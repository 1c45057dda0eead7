package com.squareup.protos.client.bills;

import com.squareup.wire.Message;

import okio.ByteString;

public final class EncryptedKeyedCardBuilder extends Message.Builder {
   public ByteString encryptedKeyedCardData;

   /**
    * The encrypted keyed data may be null. It is then omitted on encode.
    */
   @Override
   public final Message build() {
      return new CardData.EncryptedKeyedCard(this.encryptedKeyedCardData, this.buildUnknownFields());
   }
}
