/*
 * Resolves wire numbers to Card.SquareProduct constants through Card.SquareProduct.fromValue, with
 * the inherited EnumAdapter logic doing the encoding and the failure on unknown numbers.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

public final class SquareProductAdapter extends EnumAdapter<Card.SquareProduct> {
  public SquareProductAdapter(Class<Card.SquareProduct> enumType, Syntax syntax,
      Card.SquareProduct enumConstant) {
    super(enumType, syntax, enumConstant);
  }

  @Override public Card.SquareProduct fromValue(int value) {
    return Card.SquareProduct.fromValue(value);
  }
}
