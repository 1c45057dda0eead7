/*
 * Maps product name numbers 0 to 3 in proto2 messages to enum constants and back. Each constant
 * stores its wire number for getValue, fromValue resolves numbers through a switch, and ADAPTER,
 * built with PRODUCT_NAME_UNKNOWN, is used when messages carry this field.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogProductNameAdapter;

public enum CatalogProductName implements WireEnum {
  PRODUCT_NAME_UNKNOWN(0),

  PRODUCT_NAME_RESTAURANTS(1),

  PRODUCT_NAME_RETAIL(2),

  PRODUCT_NAME_STANDARD(3);

  public static final ProtoAdapter<CatalogProductName> ADAPTER = new CatalogProductNameAdapter(CatalogProductName.class, Syntax.PROTO_2, PRODUCT_NAME_UNKNOWN);

  private final int value;

  private CatalogProductName(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Numbers outside 0 to 3 return null, not PRODUCT_NAME_UNKNOWN. A caller that wants the unknown
   * constant as a fallback has to substitute it itself.
   */
  public static CatalogProductName fromValue(int value) {
    switch (value) {
      case 0: return PRODUCT_NAME_UNKNOWN;
      case 1: return PRODUCT_NAME_RESTAURANTS;
      case 2: return PRODUCT_NAME_RETAIL;
      case 3: return PRODUCT_NAME_STANDARD;
      default: return null;
    }
  }
}
