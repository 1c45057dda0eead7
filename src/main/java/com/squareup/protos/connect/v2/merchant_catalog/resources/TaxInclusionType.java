package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.TaxInclusionTypeAdapter;

/**
 * Indicates to how tax is included or excluded from price. [Default: ADDITIVE]
 */
public enum TaxInclusionType implements WireEnum {
  /**
   * Tax is additive, and does not need to be extracted from price
   */
  ADDITIVE(0),

  /**
   * Tax is pre-included, and needs to be extracted from price
   */
  INCLUSIVE(1);

  /**
   * ADDITIVE, number 0, is the adapter's default, matching the [Default: ADDITIVE] note on the
   * type.
   */
  public static final ProtoAdapter<TaxInclusionType> ADAPTER = new TaxInclusionTypeAdapter(TaxInclusionType.class, Syntax.PROTO_2, ADDITIVE);

  private final int value;

  TaxInclusionType(int value) {
    this.value = value;
  }

  /**
   * Returns null for numbers other than 0 and 1.
   */
  public static TaxInclusionType fromValue(int value) {
    switch (value) {
      case 0: return ADDITIVE;
      case 1: return INCLUSIVE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
