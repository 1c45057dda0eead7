/*
 * Maps the two modifier input kinds, LIST and TEXT, to protobuf numbers 0 and 1, with fromValue
 * reversing getValue. ADAPTER is built for proto2 with LIST as the constant passed to it.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogModifierListModifierTypeAdapter;

/**
 * Determines the input mechanism for a modifier list's selections.
 */
public enum CatalogModifierListModifierType implements WireEnum {
  LIST(0),
  TEXT(1);

  public static final ProtoAdapter<CatalogModifierListModifierType> ADAPTER = new CatalogModifierListModifierTypeAdapter(CatalogModifierListModifierType.class, Syntax.PROTO_2, LIST);

  private final int value;

  private CatalogModifierListModifierType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static CatalogModifierListModifierType fromValue(int value) {
    switch (value) {
      case 0: return LIST;
      case 1: return TEXT;
      // Any other number, for example 2, yields null rather than a constant or an exception.
      default: return null;
    }
  }
}
