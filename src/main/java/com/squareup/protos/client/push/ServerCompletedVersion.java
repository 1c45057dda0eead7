/*
 * Wire enum with three constants numbered 0 to 2, and UNKNOWN_VERSION is number 0 as well as the
 * identity value handed to ADAPTER.
 */
package com.squareup.protos.client.push;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.ServerCompletedVersionAdapter;

public enum ServerCompletedVersion implements WireEnum {
  UNKNOWN_VERSION(0),
  CASH_APP_V0(1),
  CASH_APP_V1(2);

  public static final ProtoAdapter<ServerCompletedVersion> ADAPTER = new ServerCompletedVersionAdapter(
      ServerCompletedVersion.class, Syntax.PROTO_2, ServerCompletedVersion.UNKNOWN_VERSION);

  private final int value;

  ServerCompletedVersion(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Reverse lookup from proto number. Any number other than 0, 1 or 2 gives null, so the result
   * must be checked before use.
   */
  public static ServerCompletedVersion fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_VERSION;
      case 1: return CASH_APP_V0;
      case 2: return CASH_APP_V1;
      default: return null;
    }
  }
}
