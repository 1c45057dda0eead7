package com.squareup.protos.client.bills;

import com.squareup.protos.client.bills.CardData.S1Card;
import com.squareup.wire.Message;

import okio.ByteString;

/**
 * encrypted_data stays null unless it is set, and build attaches the collected unknown fields.
 */
public final class S1CardBuilder extends Message.Builder<S1Card, S1CardBuilder> {
  public ByteString encrypted_data;

  @Override public S1Card build() {
    return new S1Card(encrypted_data, super.buildUnknownFields());
  }
}
