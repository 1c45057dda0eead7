/*
 * Mutable holder that MCRCardAdapter.decode and redact fill field by field before turning it into
 * an immutable CardData.MCRCard. Each field stays null, meaning absent, until it is set.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.Message;

import okio.ByteString;

public final class MCRCardBuilder extends Message.Builder<CardData.MCRCard, MCRCardBuilder> {
  public ByteString plaintextReaderData;

  public ByteString encryptedReaderData;

  public ByteString encryptedPinData;

  public ByteString encryptedReaderDataIv;

  public ByteString encryptedPinDataIv;

  public CardData.MCRCard.Source source;

  public ByteString pseudopan;

  public ByteString hmacPin;

  public ByteString hmacPan;

  public ByteString flipperTicket;

  public Long msNonce;

  public MCRCardBuilder() {
  }

  /**
   * The arguments are positional and most share the ByteString type, so reordering them would swap
   * values without a compile error.
   */
  @Override
  public CardData.MCRCard build() {
    return new CardData.MCRCard(plaintextReaderData, encryptedReaderData, encryptedPinData,
        encryptedReaderDataIv, encryptedPinDataIv, source, pseudopan, hmacPin,
        hmacPan, flipperTicket, msNonce, buildUnknownFields());
  }
}
