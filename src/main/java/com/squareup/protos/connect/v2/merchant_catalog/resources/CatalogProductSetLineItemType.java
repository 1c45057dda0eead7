/*
 * Maps product set line item type numbers 0 and 1 between proto2 messages and enum constants.
 * getValue returns the stored number, fromValue resolves it with two comparisons instead of a
 * switch, and ADAPTER is built with the zero-valued constant.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogProductSetLineItemTypeAdapter;

public enum CatalogProductSetLineItemType implements WireEnum {
  /**
   * do not use
   */
  PRODUCT_SET_LINE_ITEM_TYPE_DO_NOT_USE(0),

  PRODUCT_SET_LINE_ITEM_TYPE_GIFT_CARD(1);

  public static final ProtoAdapter<CatalogProductSetLineItemType> ADAPTER = new CatalogProductSetLineItemTypeAdapter(CatalogProductSetLineItemType.class, Syntax.PROTO_2, PRODUCT_SET_LINE_ITEM_TYPE_DO_NOT_USE);

  private final int value;

  private CatalogProductSetLineItemType(int i) {
    this.value = i;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * 0 is tested first. Then every number other than 1 is rejected, so only 1 reaches the gift card
   * constant at the end.
   */
  public static CatalogProductSetLineItemType fromValue(int i) {
    if (i == 0) {
      return PRODUCT_SET_LINE_ITEM_TYPE_DO_NOT_USE;
    }
    // Tracing fromValue(2): it is not 0, it is not 1, so the method returns null here. Negative
    // numbers follow the same path.
    if (i != 1) {
      return null;
    }
    return PRODUCT_SET_LINE_ITEM_TYPE_GIFT_CARD;
  }
}
