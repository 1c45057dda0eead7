/*
 * Mutable holder for track2Data, which is null until set. build pairs it with the accumulated
 * unknown fields to make an UnencryptedCard.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.Message;

public final class UnencryptedCardBuilder extends Message.Builder<CardData.UnencryptedCard, UnencryptedCardBuilder> {
  public String track2Data;

  public UnencryptedCardBuilder() {
  }

  @Override
  public CardData.UnencryptedCard build() {
    return new CardData.UnencryptedCard(track2Data, buildUnknownFields());
  }
}
