package com.squareup.protos.client.bills;

import com.squareup.protos.client.bills.CardData.S1Card;
import com.squareup.wire.Message;

import okio.ByteString;

/**
 * encryptedData stays null unless it is set, and build attaches the collected unknown fields.
 */
public final class S1CardBuilder extends Message.Builder<S1Card, S1CardBuilder> {
  public ByteString encryptedData;

  @Override public S1Card build() {
    return new S1Card(encryptedData, super.buildUnknownFields());
  }
}
