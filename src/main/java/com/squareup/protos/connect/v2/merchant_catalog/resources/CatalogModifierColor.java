/*
 * Numbers each modifier color from 0 to 12 for protobuf: getValue returns the number and fromValue
 * reverses it through a switch. ADAPTER is built for proto2 with CATALOG_MODIFIER_COLOR_DO_NOT_USE
 * as the constant passed to it.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogModifierColorAdapter;

/**
 * The constants are declared in number order, so each ordinal() equals its wire number here,
 * though getValue is what carries the number.
 */
public enum CatalogModifierColor implements WireEnum {
  CATALOG_MODIFIER_COLOR_DO_NOT_USE(0),
  BURGUNDY(1),
  TAUPE(2),
  BROWN(3),
  FOREST(4),
  TEAL(5),
  SKY(6),
  ORANGE(7),
  YELLOW(8),
  GREEN(9),
  BLUE(10),
  PURPLE(11),
  PINK(12);

  public static final ProtoAdapter<CatalogModifierColor> ADAPTER = new CatalogModifierColorAdapter(CatalogModifierColor.class, Syntax.PROTO_2, CATALOG_MODIFIER_COLOR_DO_NOT_USE);

  private final int value;

  private CatalogModifierColor(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static CatalogModifierColor fromValue(int value) {
    switch (value) {
      case 0: return CATALOG_MODIFIER_COLOR_DO_NOT_USE;
      case 1: return BURGUNDY;
      case 2: return TAUPE;
      case 3: return BROWN;
      case 4: return FOREST;
      case 5: return TEAL;
      case 6: return SKY;
      case 7: return ORANGE;
      case 8: return YELLOW;
      case 9: return GREEN;
      case 10: return BLUE;
      case 11: return PURPLE;
      case 12: return PINK;
      // Any number of 13 or more, or any negative number, returns null.
      default: return null;
    }
  }
}
