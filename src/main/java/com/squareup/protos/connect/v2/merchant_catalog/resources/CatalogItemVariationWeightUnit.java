/*
 * Ties weight units to protobuf numbers 0 to 2; getValue and fromValue convert between them.
 * ADAPTER is built for proto2 with INVALID_WEIGHT as the constant passed to it.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogItemVariationWeightUnitAdapter;

/**
 * The unit of weight of an item variation.
 */
public enum CatalogItemVariationWeightUnit implements WireEnum {
  INVALID_WEIGHT(0),
  IMPERIAL_POUND(1),
  METRIC_KILOGRAM(2);

  public static final ProtoAdapter<CatalogItemVariationWeightUnit> ADAPTER = new CatalogItemVariationWeightUnitAdapter(CatalogItemVariationWeightUnit.class, Syntax.PROTO_2, INVALID_WEIGHT);

  private final int value;

  private CatalogItemVariationWeightUnit(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static CatalogItemVariationWeightUnit fromValue(int value) {
    switch (value) {
      case 0: return INVALID_WEIGHT;
      case 1: return IMPERIAL_POUND;
      case 2: return METRIC_KILOGRAM;
      // Numbers outside 0 to 2, such as 3, return null, which is distinct from the INVALID_WEIGHT
      // constant for 0.
      default: return null;
    }
  }
}
