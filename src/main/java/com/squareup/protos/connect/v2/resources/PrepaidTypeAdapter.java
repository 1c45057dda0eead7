/*
 * Decodes wire integers into Card.PrepaidType constants by delegating to
 * Card.PrepaidType.fromValue, with the enum class, syntax and fallback passed to the Wire base.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class PrepaidTypeAdapter extends EnumAdapter {
  public PrepaidTypeAdapter(Class enumType, Syntax syntax, WireEnum fallbackValue) {
    super(enumType, syntax, fallbackValue);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return Card.PrepaidType.fromValue(value);
  }
}
