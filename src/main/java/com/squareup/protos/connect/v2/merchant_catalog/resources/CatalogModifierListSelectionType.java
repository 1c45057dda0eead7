/*
 * Maps single and multiple selection to protobuf numbers 0 and 1; getValue and fromValue convert
 * each way. ADAPTER is built for proto2 with SINGLE as the constant passed to it.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogModifierListSelectionTypeAdapter;

/**
 * Indicates whether a CatalogModifierList is SINGLE or MULTIPLE Selection
 */
public enum CatalogModifierListSelectionType implements WireEnum {
  SINGLE(0),
  MULTIPLE(1);

  public static final ProtoAdapter<CatalogModifierListSelectionType> ADAPTER = new CatalogModifierListSelectionTypeAdapter(CatalogModifierListSelectionType.class, Syntax.PROTO_2, SINGLE);

  private final int value;

  private CatalogModifierListSelectionType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static CatalogModifierListSelectionType fromValue(int value) {
    switch (value) {
      case 0: return SINGLE;
      case 1: return MULTIPLE;
      // Numbers other than 0 or 1, such as 2, return null rather than a default constant, so
      // callers must check.
      default: return null;
    }
  }
}
