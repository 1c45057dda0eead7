/*
 * Wire enum adapter for Card.Type that turns wire numbers into constants through
 * Card.Type.fromValue; a null result makes decoding throw EnumConstantNotFoundException.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

public final class CardTypeAdapter extends EnumAdapter<Card.Type> {
  public CardTypeAdapter(Class<Card.Type> enumType, Syntax syntax, Card.Type enumConstant) {
    super(enumType, syntax, enumConstant);
  }

  @Override public Card.Type fromValue(int value) {
    return Card.Type.fromValue(value);
  }
}
