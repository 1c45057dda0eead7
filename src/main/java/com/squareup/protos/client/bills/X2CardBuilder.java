/*
 * Builder that X2CardAdapter.decode and redact fill. build passes the two bytes fields
 * positionally, reader data first, followed by the unknown fields.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.Message;

import okio.ByteString;

public final class X2CardBuilder extends Message.Builder<CardData.X2Card, X2CardBuilder> {
  public ByteString encryptedReaderData;

  public ByteString encryptedSwipeData;

  public X2CardBuilder() {
  }

  @Override
  public CardData.X2Card build() {
    return new CardData.X2Card(encryptedReaderData, encryptedSwipeData, buildUnknownFields());
  }
}
