/*
 * Decodes wire integers into Card.CoBrand constants by delegating to Card.CoBrand.fromValue, with
 * the enum class, syntax and fallback passed to the Wire base.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class CoBrandAdapter extends EnumAdapter {
  public CoBrandAdapter(Class enumType, Syntax syntax, WireEnum fallbackValue) {
    super(enumType, syntax, fallbackValue);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return Card.CoBrand.fromValue(value);
  }
}
