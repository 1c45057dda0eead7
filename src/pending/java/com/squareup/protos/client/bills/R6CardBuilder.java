package com.squareup.protos.client.bills;

import com.squareup.protos.client.bills.CardData.R6Card;
import com.squareup.wire.Message;

import okio.ByteString;

/**
 * Either field may be null on its own, and build fills in no defaults.
 */
public final class R6CardBuilder extends Message.Builder<R6Card, R6CardBuilder> {
  public ByteString encrypted_reader_data;

  public ByteString encrypted_swipe_data;

  @Override public R6Card build() {
    return new R6Card(encrypted_reader_data, encrypted_swipe_data, super.buildUnknownFields());
  }
}
