/*
 * Wire enum adapter that turns a decoded integer into a ServerCompletedBrand by calling
 * ServerCompletedBrandMapper, so any number the mapper does not know comes back as null.
 */
package com.squareup.protos.common.tender;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class ServerCompletedBrandAdapter extends EnumAdapter {
  @Override
  public final WireEnum fromValue(int i) {
    ServerCompleted.ServerCompletedBrand.Companion.getClass();
    return ServerCompletedBrandMapper.fromValue(i);
  }

  public ServerCompletedBrandAdapter(KClass kClass, Syntax syntax, WireEnum wireEnum) {
    super(kClass, syntax, wireEnum);
  }
}
