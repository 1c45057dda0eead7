/*
 * Maps quick amount type numbers 0 to 2 in proto2 messages to enum constants and back. getValue
 * returns the wire number stored at construction, fromValue resolves numbers through a switch, and
 * ADAPTER is created with the zero-valued constant so messages can carry this field.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogQuickAmountTypeAdapter;

public enum CatalogQuickAmountType implements WireEnum {
  QUICK_AMOUNT_TYPE_DO_NOT_USE(0),

  QUICK_AMOUNT_TYPE_MANUAL(1),

  QUICK_AMOUNT_TYPE_AUTO(2);

  public static final ProtoAdapter<CatalogQuickAmountType> ADAPTER = new CatalogQuickAmountTypeAdapter(CatalogQuickAmountType.class, Syntax.PROTO_2, QUICK_AMOUNT_TYPE_DO_NOT_USE);

  private final int value;

  private CatalogQuickAmountType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * 1 gives QUICK_AMOUNT_TYPE_MANUAL and 2 gives QUICK_AMOUNT_TYPE_AUTO. Anything outside 0 to 2
   * returns null, so callers must handle null.
   */
  public static CatalogQuickAmountType fromValue(int value) {
    switch (value) {
      case 0: return QUICK_AMOUNT_TYPE_DO_NOT_USE;
      case 1: return QUICK_AMOUNT_TYPE_MANUAL;
      case 2: return QUICK_AMOUNT_TYPE_AUTO;
      default: return null;
    }
  }
}
