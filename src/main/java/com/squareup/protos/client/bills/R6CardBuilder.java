/*
 * Collects the two byte strings that decode reads, each null until its tag appears. build combines
 * them with the unknown fields gathered so far into an R6Card.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.bills.CardData.R6Card;
import com.squareup.wire.Message;

import okio.ByteString;

public final class R6CardBuilder extends Message.Builder<R6Card, R6CardBuilder> {
  public ByteString encryptedReaderData;

  public ByteString encryptedSwipeData;

  @Override public R6Card build() {
    return new R6Card(encryptedReaderData, encryptedSwipeData, super.buildUnknownFields());
  }
}
