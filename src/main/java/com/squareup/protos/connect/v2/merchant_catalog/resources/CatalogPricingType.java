/*
 * Maps the two pricing type numbers, 0 and 1, between proto2 messages and enum constants. getValue
 * gives the stored number, fromValue looks it up again, and ADAPTER handles the field in messages.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogPricingTypeAdapter;

public enum CatalogPricingType implements WireEnum {
  FIXED_PRICING(0),

  VARIABLE_PRICING(1);

  /**
   * Here the zero-valued constant is FIXED_PRICING, a real choice rather than an unknown marker,
   * and it is what the adapter receives.
   */
  public static final ProtoAdapter<CatalogPricingType> ADAPTER = new CatalogPricingTypeAdapter(CatalogPricingType.class, Syntax.PROTO_2, FIXED_PRICING);

  private final int value;

  private CatalogPricingType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * 0 gives FIXED_PRICING and 1 gives VARIABLE_PRICING. Any other number, for example 2, returns
   * null.
   */
  public static CatalogPricingType fromValue(int value) {
    switch (value) {
      case 0: return FIXED_PRICING;
      case 1: return VARIABLE_PRICING;
      default: return null;
    }
  }
}
