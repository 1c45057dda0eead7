/*
 * Maps pricing source numbers 0 to 2 in proto2 messages to enum constants and back. Each constant
 * holds its number for getValue, fromValue reverses the mapping, and ADAPTER is built with the
 * zero-valued constant for message reading and writing.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogPricingSourceAdapter;

public enum CatalogPricingSource implements WireEnum {
  /**
   * do not use
   */
  PRICING_SOURCE_DO_NOT_USE(0),

  SQUARE_ONLINE(1),

  GIFT_CARDS(2);

  public static final ProtoAdapter<CatalogPricingSource> ADAPTER = new CatalogPricingSourceAdapter(CatalogPricingSource.class, Syntax.PROTO_2, PRICING_SOURCE_DO_NOT_USE);

  private final int value;

  private CatalogPricingSource(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns a constant only for 0, 1 or 2. Every other number, including negatives, yields null,
   * which callers must check.
   */
  public static CatalogPricingSource fromValue(int value) {
    switch (value) {
      case 0: return PRICING_SOURCE_DO_NOT_USE;
      case 1: return SQUARE_ONLINE;
      case 2: return GIFT_CARDS;
      default: return null;
    }
  }
}
