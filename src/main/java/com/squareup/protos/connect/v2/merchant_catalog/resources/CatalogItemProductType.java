/*
 * Lists item product types with their protobuf numbers: getValue returns a constant's number and
 * fromValue maps a number back through a switch. ADAPTER is built for proto2 with REGULAR, number
 * 0, as the constant passed to it.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogItemProductTypeAdapter;

/**
 * The kind of product an item represents.
 */
public enum CatalogItemProductType implements WireEnum {
  REGULAR(0),
  GIFT_CARD(1),
  APPOINTMENTS_SERVICE(2),
  /**
   * Numbering jumps from 2 to 5, so 3 and 4 have no constant.
   */
  CLASS_TICKET(5),
  FOOD_AND_BEV(6),
  EVENT(7),
  DIGITAL(8),
  DONATION(9),
  MEMBERSHIP(10),
  CREDIT_PACKAGE(11),
  /**
   * Number 12 is skipped between CREDIT_PACKAGE and COMBO.
   */
  COMBO(13),
  LEGACY_SQUARE_ONLINE_SERVICE(14),
  LEGACY_SQUARE_ONLINE_MEMBERSHIP(15),
  APPOINTMENTS_MEMBERSHIP(16);

  public static final ProtoAdapter<CatalogItemProductType> ADAPTER = new CatalogItemProductTypeAdapter(CatalogItemProductType.class, Syntax.PROTO_2, REGULAR);

  private final int value;

  private CatalogItemProductType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static CatalogItemProductType fromValue(int value) {
    switch (value) {
      case 0: return REGULAR;
      case 1: return GIFT_CARD;
      case 2: return APPOINTMENTS_SERVICE;
      case 5: return CLASS_TICKET;
      case 6: return FOOD_AND_BEV;
      case 7: return EVENT;
      case 8: return DIGITAL;
      case 9: return DONATION;
      case 10: return MEMBERSHIP;
      case 11: return CREDIT_PACKAGE;
      case 13: return COMBO;
      case 14: return LEGACY_SQUARE_ONLINE_SERVICE;
      case 15: return LEGACY_SQUARE_ONLINE_MEMBERSHIP;
      case 16: return APPOINTMENTS_MEMBERSHIP;
      // Skipped numbers such as 3, 4 and 12, and anything past 16, return null.
      default: return null;
    }
  }
}
