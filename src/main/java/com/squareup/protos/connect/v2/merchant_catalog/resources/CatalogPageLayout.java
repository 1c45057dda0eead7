/*
 * Maps the page layout numbers carried in proto2 messages to enum constants and back. Each
 * constant stores its wire number, getValue hands that number out for encoding, and fromValue
 * turns a decoded number back into a constant. The static ADAPTER is built from the enum class,
 * the proto2 syntax marker and the zero-valued constant, and is what message code uses to read and
 * write this field.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogPageLayoutAdapter;

public enum CatalogPageLayout implements WireEnum {
  PAGE_LAYOUT_UNKNOWN(0),

  PAGE_LAYOUT_FLEXIBLE(1),

  PAGE_LAYOUT_IMAGE_TILES_5X5(2),

  PAGE_LAYOUT_TEXT_TILES_3X9(3),

  PAGE_LAYOUT_IMAGE_TEXT_TILES_8X8(4),

  PAGE_LAYOUT_IMAGE_TEXT_TILES_12X11(5),

  PAGE_LAYOUT_IMAGE_TEXT_TILES_12X8(6),

  PAGE_LAYOUT_IMAGE_TEXT_TILES_16X11(7),

  PAGE_LAYOUT_IMAGE_TILES_2X10(8),

  PAGE_LAYOUT_IMAGE_TEXT_TILES_10X10(9),

  PAGE_LAYOUT_IMAGE_TEXT_TILES_2XINFINITE(10);

  /**
   * Static fields are initialized after every enum constant, so PAGE_LAYOUT_UNKNOWN is already
   * non-null when it is handed to the adapter here.
   */
  public static final ProtoAdapter<CatalogPageLayout> ADAPTER = new CatalogPageLayoutAdapter(CatalogPageLayout.class, Syntax.PROTO_2, PAGE_LAYOUT_UNKNOWN);

  /**
   * This is the number written on the wire, fixed when the constant is created. Code that stores
   * or sends this enum should use it rather than ordinal().
   */
  private final int value;

  private CatalogPageLayout(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * A hand-written switch that covers 0 through 10 only. Any other number, negative or above 10,
   * returns null rather than throwing, so callers must check for null. A new constant needs its
   * own case here, because nothing derives this switch from values().
   */
  public static CatalogPageLayout fromValue(int value) {
    switch (value) {
      case 0: return PAGE_LAYOUT_UNKNOWN;
      case 1: return PAGE_LAYOUT_FLEXIBLE;
      case 2: return PAGE_LAYOUT_IMAGE_TILES_5X5;
      case 3: return PAGE_LAYOUT_TEXT_TILES_3X9;
      case 4: return PAGE_LAYOUT_IMAGE_TEXT_TILES_8X8;
      case 5: return PAGE_LAYOUT_IMAGE_TEXT_TILES_12X11;
      case 6: return PAGE_LAYOUT_IMAGE_TEXT_TILES_12X8;
      case 7: return PAGE_LAYOUT_IMAGE_TEXT_TILES_16X11;
      case 8: return PAGE_LAYOUT_IMAGE_TILES_2X10;
      case 9: return PAGE_LAYOUT_IMAGE_TEXT_TILES_10X10;
      case 10: return PAGE_LAYOUT_IMAGE_TEXT_TILES_2XINFINITE;
      default: return null;
    }
  }
}
