/*
 * Decodes wire integers into Card.Brand constants by delegating to Card.Brand.fromValue, with the
 * enum class, syntax and fallback passed to the Wire base.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class CardBrandAdapter extends EnumAdapter {
  public CardBrandAdapter(Class enumType, Syntax syntax, WireEnum fallbackValue) {
    super(enumType, syntax, fallbackValue);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return Card.Brand.fromValue(value);
  }
}
