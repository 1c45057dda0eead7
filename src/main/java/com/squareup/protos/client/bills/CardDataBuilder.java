/*
 * Mutable holder for CardData, with one field per card variant, a server-completed record and a
 * reader type. build passes the builder itself, together with the collected unknown fields, to the
 * CardData constructor. That constructor therefore decides which of these fields end up in the
 * message and how they are checked.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.Message;

public final class CardDataBuilder extends Message.Builder<CardData, CardDataBuilder> {
   public CardData.UnencryptedCard unencryptedCard;
   public CardData.KeyedCard keyedCard;
   public CardData.K1Card k1Card;
   public CardData.EncryptedKeyedCard encryptedKeyedCard;
   public CardData.R4Card r4Card;
   public CardData.R6Card r6Card;
   public CardData.R12Card r12Card;
   public CardData.T2Card t2Card;
   public CardData.T3Card t3Card;
   public CardData.X2Card x2Card;
   public CardData.A10Card a10Card;
   public CardData.ServerCompleted serverCompleted;
   public CardData.S1Card s1Card;
   public CardData.S3Card s3Card;
   public CardData.O1Card o1Card;
   public CardData.MCRCard mcrCard;
   public CardData.ReaderType readerType;

   @Override
   public final CardData build() {
      return new CardData(this, this.buildUnknownFields());
   }
}
