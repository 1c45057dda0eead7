/*
 * Wire enum adapter for Card.SquareIssuedCard; fromValue uses the enum's own lookup, and a number
 * it cannot match is what the Card adapter stores as an unknown tag-28 field.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

public final class SquareIssuedCardAdapter extends EnumAdapter<Card.SquareIssuedCard> {
  public SquareIssuedCardAdapter(Class<Card.SquareIssuedCard> enumType, Syntax syntax,
      Card.SquareIssuedCard enumConstant) {
    super(enumType, syntax, enumConstant);
  }

  @Override public Card.SquareIssuedCard fromValue(int value) {
    return Card.SquareIssuedCard.fromValue(value);
  }
}
