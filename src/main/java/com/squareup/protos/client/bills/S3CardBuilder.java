/*
 * Mutable holder for an S3Card's reader and swipe bytes. build joins them with the collected
 * unknown fields.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.Message;

import okio.ByteString;

public final class S3CardBuilder extends Message.Builder<CardData.S3Card, S3CardBuilder> {
   public ByteString encryptedReaderData;
   public ByteString encryptedSwipeData;

   @Override
   public final CardData.S3Card build() {
      return new CardData.S3Card(this.encryptedReaderData, this.encryptedSwipeData, this.buildUnknownFields());
   }
}
