/*
 * Mutable holder for a T2Card's reader and swipe bytes. build joins them with the collected
 * unknown fields.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.Message;

import okio.ByteString;

public final class T2CardBuilder extends Message.Builder<CardData.T2Card, T2CardBuilder> {
   public ByteString encryptedReaderData;
   public ByteString encryptedSwipeData;

   @Override
   public final CardData.T2Card build() {
      return new CardData.T2Card(this.encryptedReaderData, this.encryptedSwipeData, this.buildUnknownFields());
   }
}
