/*
 * Lists card entry methods with wire numbers 0 to 4. fromValue maps a number back to its constant,
 * and ADAPTER converts the enum to and from the wire.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.EntryMethodAdapter;

/**
 * The method used to enter a card's details.
 */
public enum Tender$CardDetails$EntryMethod implements WireEnum {
  SWIPED(0),

  KEYED(1),

  EMV(2),

  ON_FILE(3),

  CONTACTLESS(4);

  /**
   * SWIPED, number 0, is the fallback value given to the adapter.
   */
  public static final ProtoAdapter<Tender$CardDetails$EntryMethod> ADAPTER = new EntryMethodAdapter(
      Tender$CardDetails$EntryMethod.class, Syntax.PROTO_2, Tender$CardDetails$EntryMethod.SWIPED);

  private final int value;

  Tender$CardDetails$EntryMethod(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static Tender$CardDetails$EntryMethod fromValue(int value) {
    switch (value) {
      case 0: return SWIPED;
      case 1: return KEYED;
      case 2: return EMV;
      case 3: return ON_FILE;
      case 4: return CONTACTLESS;
      // A number outside 0 to 4 yields null rather than an exception, so callers of fromValue must
      // check for null.
      default: return null;
    }
  }
}
