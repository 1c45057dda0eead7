/*
 * Mutable holder for an A10Card's reader bytes and entry method. build joins them with the unknown
 * fields collected by the base builder.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.Message;

import okio.ByteString;

public final class A10CardBuilder extends Message.Builder<CardData.A10Card, A10CardBuilder> {
   public ByteString encryptedReaderData;
   public CardData.A10Card.EntryMethod entryMethod;

   @Override
   public final CardData.A10Card build() {
      return new CardData.A10Card(this.encryptedReaderData, this.entryMethod, this.buildUnknownFields());
   }
}
