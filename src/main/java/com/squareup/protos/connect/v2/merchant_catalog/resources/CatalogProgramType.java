/*
 * Maps program type numbers 0 to 2 between proto2 messages and enum constants. Each constant
 * stores its number for getValue, fromValue looks numbers up, and ADAPTER is built with
 * PROGRAM_DO_NOT_USE for encoding and decoding this field.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogProgramTypeAdapter;

public enum CatalogProgramType implements WireEnum {
  /**
   * This represents the default value.
   */
  PROGRAM_DO_NOT_USE(0),

  SNAP(1),

  EBT_CASH(2);

  public static final ProtoAdapter<CatalogProgramType> ADAPTER = new CatalogProgramTypeAdapter(CatalogProgramType.class, Syntax.PROTO_2, PROGRAM_DO_NOT_USE);

  private final int value;

  private CatalogProgramType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Only 0, 1 and 2 are recognised. Any other number, such as 3, returns null rather than the
   * default constant.
   */
  public static CatalogProgramType fromValue(int value) {
    switch (value) {
      case 0: return PROGRAM_DO_NOT_USE;
      case 1: return SNAP;
      case 2: return EBT_CASH;
      default: return null;
    }
  }
}
