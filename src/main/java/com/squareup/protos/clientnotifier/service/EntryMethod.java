/*
 * Maps the wire integers 0, 1 and 2 to entry-method constants and back, with ADAPTER doing the
 * Wire conversion.
 */
package com.squareup.protos.clientnotifier.service;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.EntryMethodAdapter2;

public enum EntryMethod implements WireEnum {
  ENTRY_METHOD_DO_NOT_USE(0),

  QR_CODE(1),

  SMS(2);

  public static final ProtoAdapter<EntryMethod> ADAPTER = new EntryMethodAdapter2(EntryMethod.class, Syntax.PROTO_2,
      EntryMethod.ENTRY_METHOD_DO_NOT_USE);

  private final int value;

  EntryMethod(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static EntryMethod fromValue(int value) {
    // Any other number, for example 3, returns null rather than throwing, so callers must handle
    // null for values this enum lacks.
    switch (value) {
      case 0: return ENTRY_METHOD_DO_NOT_USE;
      case 1: return QR_CODE;
      case 2: return SMS;
      default: return null;
    }
  }
}
