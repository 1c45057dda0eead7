/*
 * Holds the three product enum values while a history is decoded or edited; build() passes them,
 * with the collected unknown fields, to the Card.SquareProductHistory constructor, the same call
 * that the adapter's decode and redact make directly.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.Message;

public final class SquareProductHistoryBuilder extends Message.Builder<Card.SquareProductHistory, SquareProductHistoryBuilder> {
  public Card.SquareProduct createdBy;

  public Card.SquareProduct disabledBy;

  public Card.SquareProduct lastUpdatedBy;

  public SquareProductHistoryBuilder() {
  }

  @Override
  public Card.SquareProductHistory build() {
    return new Card.SquareProductHistory(createdBy, disabledBy, lastUpdatedBy, super.buildUnknownFields());
  }
}
