/*
 * Mutable builder for O1Card with one optional bytes field. build pairs that field with the
 * unknown fields gathered so far.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.Message;

import okio.ByteString;

public final class O1CardBuilder extends Message.Builder<CardData.O1Card, O1CardBuilder> {
  public ByteString encryptedSwipeData;

  public O1CardBuilder() {
  }

  @Override
  public CardData.O1Card build() {
    return new CardData.O1Card(encryptedSwipeData, buildUnknownFields());
  }
}
