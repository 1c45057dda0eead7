package com.squareup.protos.client.bills;

import com.squareup.protos.client.bills.CardData.R12Card;
import com.squareup.wire.Message;

import okio.ByteString;

/**
 * Null fields are left out on encode, and build attaches the collected unknown fields.
 */
public final class R12CardBuilder extends Message.Builder<R12Card, R12CardBuilder> {
  public ByteString encrypted_reader_data;

  public ByteString encrypted_felica_data;

  @Override public R12Card build() {
    return new R12Card(encrypted_reader_data, encrypted_felica_data, super.buildUnknownFields());
  }
}
