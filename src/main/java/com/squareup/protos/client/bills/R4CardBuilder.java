package com.squareup.protos.client.bills;

import com.squareup.protos.client.bills.CardData.R4Card;
import com.squareup.wire.Message;

import okio.ByteString;

/**
 * encryptedSwipeData stays null when tag 1 is absent from the input.
 */
public final class R4CardBuilder extends Message.Builder<R4Card, R4CardBuilder> {
  public ByteString encryptedSwipeData;

  @Override public R4Card build() {
    return new R4Card(encryptedSwipeData, super.buildUnknownFields());
  }
}
