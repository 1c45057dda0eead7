/*
 * Maps tax exemption action types to protobuf wire numbers 0 to 2 and back, with ADAPTER linking
 * the enum to the Wire runtime.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.TaxExemptionActionTypeAdapter;

/**
 * Action types allowed in a tax exemption.
 */
public enum TaxExemptionActionType implements WireEnum {
  TAX_EXEMPTION_APPLICATION_VALUE_DO_NOT_USE(0),

  // Supported action type: Exemption
  EXEMPTION(1),

  // Supported action type: Adjustment
  ADJUSTMENT(2);

  public static final ProtoAdapter<TaxExemptionActionType> ADAPTER = new TaxExemptionActionTypeAdapter(TaxExemptionActionType.class, Syntax.PROTO_2, TAX_EXEMPTION_APPLICATION_VALUE_DO_NOT_USE);

  private final int value;

  TaxExemptionActionType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number other than 0, 1 or 2, so a value this enum does not know must be
   * handled by the caller.
   */
  public static TaxExemptionActionType fromValue(int value) {
    switch (value) {
      case 0: return TAX_EXEMPTION_APPLICATION_VALUE_DO_NOT_USE;
      case 1: return EXEMPTION;
      case 2: return ADJUSTMENT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
