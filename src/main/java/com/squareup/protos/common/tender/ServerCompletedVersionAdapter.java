/*
 * Wire enum adapter that decodes integers into ServerCompletedVersion: 0 gives UNKNOWN_VERSION, 1
 * gives CASH_APP_V0, 2 gives CASH_APP_V1, and any other number gives null.
 */
package com.squareup.protos.common.tender;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class ServerCompletedVersionAdapter extends EnumAdapter {
  @Override
  public final WireEnum fromValue(int i) {
    ServerCompleted.ServerCompletedVersion.Companion.getClass();
    if (i == 0) {
      return ServerCompleted.ServerCompletedVersion.UNKNOWN_VERSION;
    }
    if (i != 1) {
      // Reached only for values other than 0 and 1; for example, 2 yields CASH_APP_V1 and 3 yields
      // null.
      return i != 2 ? null : ServerCompleted.ServerCompletedVersion.CASH_APP_V1;
    }
    return ServerCompleted.ServerCompletedVersion.CASH_APP_V0;
  }

  public ServerCompletedVersionAdapter(KClass kClass, Syntax syntax, WireEnum wireEnum) {
    super(kClass, syntax, wireEnum);
  }
}
