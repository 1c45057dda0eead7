/*
 * Wire enum adapter that decodes an integer into an ExternalSquareProduct by calling
 * ExternalSquareProductMapper, so any number the mapper does not know comes back as null.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class ExternalSquareProductAdapter extends EnumAdapter {
  @Override
  public final WireEnum fromValue(int i) {
    ApplicationDetails.ExternalSquareProduct.Companion.getClass();
    return ExternalSquareProductMapper.fromValue(i);
  }

  public ExternalSquareProductAdapter(KClass kClass, Syntax syntax, WireEnum wireEnum) {
    super(kClass, syntax, wireEnum);
  }
}
