/*
 * Mutable holder for a T3Card's encrypted reader and swipe bytes. build passes both, with the
 * collected unknown fields, to the T3Card constructor.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.Message;

import okio.ByteString;

public final class T3CardBuilder extends Message.Builder<CardData.T3Card, T3CardBuilder> {
   public ByteString encryptedReaderData;
   public ByteString encryptedSwipeData;

   @Override
   public final CardData.T3Card build() {
      return new CardData.T3Card(this.encryptedReaderData, this.encryptedSwipeData, this.buildUnknownFields());
   }
}
