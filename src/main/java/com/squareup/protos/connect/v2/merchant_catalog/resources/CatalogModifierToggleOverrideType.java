/*
 * Maps NO, YES and NOT_SET to protobuf numbers 0, 1 and 2; getValue and fromValue convert each
 * way. ADAPTER is built for proto2 with NO as the constant passed to it.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogModifierToggleOverrideTypeAdapter;

/**
 * Indicates whether a modifier list is enabled for a specific item.
 */
public enum CatalogModifierToggleOverrideType implements WireEnum {
  NO(0),
  YES(1),
  /**
   * NOT_SET has number 2, not 0, so the number-0 constant is NO.
   */
  NOT_SET(2);

  public static final ProtoAdapter<CatalogModifierToggleOverrideType> ADAPTER = new CatalogModifierToggleOverrideTypeAdapter(CatalogModifierToggleOverrideType.class, Syntax.PROTO_2, NO);

  private final int value;

  private CatalogModifierToggleOverrideType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static CatalogModifierToggleOverrideType fromValue(int value) {
    switch (value) {
      case 0: return NO;
      case 1: return YES;
      case 2: return NOT_SET;
      // Any other number returns null.
      default: return null;
    }
  }
}
