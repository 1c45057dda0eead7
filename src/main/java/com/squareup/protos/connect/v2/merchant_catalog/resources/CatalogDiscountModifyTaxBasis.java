/*
 * Encodes whether a discount adjusts the tax basis as protobuf number 0 or 1; getValue and
 * fromValue convert in each direction. ADAPTER is built for proto2 with MODIFY_TAX_BASIS as the
 * constant passed to it.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogDiscountModifyTaxBasisAdapter;

/**
 * Determines whether the discount line should adjust the taxable amount of each tax application.
 */
public enum CatalogDiscountModifyTaxBasis implements WireEnum {
  MODIFY_TAX_BASIS(0),
  DO_NOT_MODIFY_TAX_BASIS(1);

  public static final ProtoAdapter<CatalogDiscountModifyTaxBasis> ADAPTER = new CatalogDiscountModifyTaxBasisAdapter(CatalogDiscountModifyTaxBasis.class, Syntax.PROTO_2, MODIFY_TAX_BASIS);

  private final int value;

  private CatalogDiscountModifyTaxBasis(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static CatalogDiscountModifyTaxBasis fromValue(int value) {
    switch (value) {
      case 0: return MODIFY_TAX_BASIS;
      case 1: return DO_NOT_MODIFY_TAX_BASIS;
      // Any number except 0 or 1, such as 2, yields null instead of a constant.
      default: return null;
    }
  }
}
