package com.squareup.protos.client.bills;

import com.squareup.wire.Message;

import okio.ByteString;

public final class KeyedCardBuilder extends Message.Builder {
   public CardData.KeyedCard.Expiry expiry;
   public String stringFieldOne;
   public String stringFieldTwo;
   public String stringFieldThree;
   public ByteString byteStringData;

   /**
    * Arguments are positional in field order: expiry, the three strings, then the byte data.
    * Swapping two strings still compiles.
    */
   @Override
   public final CardData.KeyedCard build() {
      return new CardData.KeyedCard(this.expiry, this.stringFieldOne, this.stringFieldTwo, this.stringFieldThree, this.byteStringData, this.buildUnknownFields());
   }
}
