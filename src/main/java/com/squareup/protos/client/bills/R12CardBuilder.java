/*
 * Mutable holder that the R12Card decoder fills field by field. build turns the two byte strings,
 * either of which may be null, and the gathered unknown fields into an R12Card.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.bills.CardData.R12Card;
import com.squareup.wire.Message;

import okio.ByteString;

public final class R12CardBuilder extends Message.Builder<R12Card, R12CardBuilder> {
  public ByteString encryptedReaderData;

  public ByteString encryptedFelicaData;

  @Override public R12Card build() {
    return new R12Card(encryptedReaderData, encryptedFelicaData, super.buildUnknownFields());
  }
}
