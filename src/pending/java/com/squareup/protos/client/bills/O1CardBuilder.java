package com.squareup.protos.client.bills;

import com.squareup.wire.Message;

import okio.ByteString;

public final class O1CardBuilder extends Message.Builder {
  public ByteString payload;

  public O1CardBuilder() {
  }

  @Override
  public Message build() {
    return new CardData.O1Card(payload, buildUnknownFields());
  }
}
