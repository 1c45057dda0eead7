/*
 * Lists the error codes a proto2 message can carry, each constant holding its wire number, with
 * lookup from number to constant and back.
 */
package com.squareup.protos.client.felica;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.RuntimeEnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;


public enum Error implements WireEnum {
  DO_NOT_USE(0),
  UNKNOWN_CONNECTION_ID(1),
  UNKNOWN_TRANSACTION_ID(2),
  GATEWAY_TIMEOUT(3),
  NO_CONNECTION_AVAILABLE(4),
  BRAND_NOT_AUTHORIZED(5),
  INVALID_CIPHER_TEXT(6);

  /**
   * Unlike the encryption-mode and status enums, this adapter is built without a default constant;
   * only the class and the syntax are passed.
   */
  public static final ProtoAdapter<Error> ADAPTER = new RuntimeEnumAdapter<>(Error.class, Syntax.PROTO_2);

  private final int value;

  private Error(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number other than 0 through 6, such as -1 or 7.
   */
  public static Error fromValue(int value) {
    switch (value) {
      case 0: return DO_NOT_USE;
      case 1: return UNKNOWN_CONNECTION_ID;
      case 2: return UNKNOWN_TRANSACTION_ID;
      case 3: return GATEWAY_TIMEOUT;
      case 4: return NO_CONNECTION_AVAILABLE;
      case 5: return BRAND_NOT_AUTHORIZED;
      case 6: return INVALID_CIPHER_TEXT;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }
}
