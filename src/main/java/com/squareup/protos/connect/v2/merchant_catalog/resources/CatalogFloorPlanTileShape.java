/*
 * Numbers each floor plan tile shape for protobuf: getValue returns the number and fromValue maps
 * 0 to 3 back. ADAPTER is built for proto2 with FLOOR_PLAN_TILE_SHAPE_DO_NOT_USE as the constant
 * passed to it.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogFloorPlanTileShapeAdapter;

/**
 * The shape of the tile.
 */
public enum CatalogFloorPlanTileShape implements WireEnum {
  FLOOR_PLAN_TILE_SHAPE_DO_NOT_USE(0),
  /**
   * This is separate from the number-0 constant: a shape of 1 decodes to this value, not to the
   * DO_NOT_USE constant.
   */
  FLOOR_PLAN_TILE_SHAPE_UNKNOWN(1),
  FLOOR_PLAN_TILE_SHAPE_RECTANGULAR(2),
  FLOOR_PLAN_TILE_SHAPE_ROUNDED_RECTANGLE(3);

  public static final ProtoAdapter<CatalogFloorPlanTileShape> ADAPTER = new CatalogFloorPlanTileShapeAdapter(CatalogFloorPlanTileShape.class, Syntax.PROTO_2, FLOOR_PLAN_TILE_SHAPE_DO_NOT_USE);

  private final int value;

  private CatalogFloorPlanTileShape(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static CatalogFloorPlanTileShape fromValue(int value) {
    switch (value) {
      case 0: return FLOOR_PLAN_TILE_SHAPE_DO_NOT_USE;
      case 1: return FLOOR_PLAN_TILE_SHAPE_UNKNOWN;
      case 2: return FLOOR_PLAN_TILE_SHAPE_RECTANGULAR;
      case 3: return FLOOR_PLAN_TILE_SHAPE_ROUNDED_RECTANGLE;
      // Any other number returns null.
      default: return null;
    }
  }
}
