/*
 * Maps the two discount application methods to protobuf numbers 1 and 2 and back. No constant uses
 * 0, and ADAPTER is built for proto2 with null in the place where the other enums pass a constant.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogDiscountApplicationMethodAdapter;

/**
 * Indicates how a discount is applied.
 */
public enum CatalogDiscountApplicationMethod implements WireEnum {
  MANUALLY_APPLIED(1),
  COMP(2);

  public static final ProtoAdapter<CatalogDiscountApplicationMethod> ADAPTER = new CatalogDiscountApplicationMethodAdapter(CatalogDiscountApplicationMethod.class, Syntax.PROTO_2, null);

  private final int value;

  private CatalogDiscountApplicationMethod(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static CatalogDiscountApplicationMethod fromValue(int value) {
    switch (value) {
      case 1: return MANUALLY_APPLIED;
      case 2: return COMP;
      // Zero has no constant here, so fromValue(0) returns null like any other unlisted number.
      default: return null;
    }
  }
}
