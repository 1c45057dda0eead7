/*
 * Pairs each category type with its protobuf number: getValue reads the stored number and
 * fromValue switches a number back to a constant. ADAPTER is built for proto2 with
 * CATALOG_CATEGORY_TYPE_DO_NOT_USE as the constant passed to it.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogCategoryTypeAdapter;

/**
 * The type of the category.
 */
public enum CatalogCategoryType implements WireEnum {
  CATALOG_CATEGORY_TYPE_DO_NOT_USE(0),
  REGULAR_CATEGORY(1),
  MENU_CATEGORY(2),
  KITCHEN_CATEGORY(3);

  public static final ProtoAdapter<CatalogCategoryType> ADAPTER = new CatalogCategoryTypeAdapter(CatalogCategoryType.class, Syntax.PROTO_2, CATALOG_CATEGORY_TYPE_DO_NOT_USE);

  private final int value;

  private CatalogCategoryType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static CatalogCategoryType fromValue(int value) {
    switch (value) {
      case 0: return CATALOG_CATEGORY_TYPE_DO_NOT_USE;
      case 1: return REGULAR_CATEGORY;
      case 2: return MENU_CATEGORY;
      case 3: return KITCHEN_CATEGORY;
      // Numbers outside 0 to 3, such as 4 or -1, have no constant and yield null.
      default: return null;
    }
  }
}
