package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogDiscountTypeAdapter;

/**
 * Indicates whether the CatalogDiscount is a fixed percentage, fixed amount or variable
 * percentage, variable amount off at the time of sale.
 */
public enum CatalogDiscountType implements WireEnum {
  /**
   * Values run 0 to 3 in declaration order; the wire uses these numbers, not the ordinal.
   */
  FIXED_PERCENTAGE(0),
  FIXED_AMOUNT(1),
  VARIABLE_PERCENTAGE(2),
  VARIABLE_AMOUNT(3);

  /**
   * FIXED_PERCENTAGE, the value-0 constant, is the adapter's identity.
   */
  public static final ProtoAdapter<CatalogDiscountType> ADAPTER = new CatalogDiscountTypeAdapter(CatalogDiscountType.class, Syntax.PROTO_2, FIXED_PERCENTAGE);

  private final int value;

  private CatalogDiscountType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static CatalogDiscountType fromValue(int value) {
    switch (value) {
      case 0: return FIXED_PERCENTAGE;
      case 1: return FIXED_AMOUNT;
      case 2: return VARIABLE_PERCENTAGE;
      case 3: return VARIABLE_AMOUNT;
      // Any number outside 0 to 3 returns null.
      default: return null;
    }
  }
}
