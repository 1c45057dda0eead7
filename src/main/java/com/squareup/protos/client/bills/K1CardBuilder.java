/*
 * Mutable holder for a K1Card's encrypted reader bytes. build adds the collected unknown fields.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.Message;

import okio.ByteString;

public final class K1CardBuilder extends Message.Builder<CardData.K1Card, K1CardBuilder> {
   public ByteString encryptedReaderData;

   @Override
   public final CardData.K1Card build() {
      return new CardData.K1Card(this.encryptedReaderData, this.buildUnknownFields());
   }
}
