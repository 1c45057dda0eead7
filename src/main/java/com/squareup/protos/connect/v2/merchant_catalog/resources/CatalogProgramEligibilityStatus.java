/*
 * Maps program eligibility numbers 0 to 2 in proto2 messages to enum constants and back. getValue
 * returns the stored number for encoding, fromValue reverses it, and ADAPTER, given the
 * zero-valued constant, serves message code for this field.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogProgramEligibilityStatusAdapter;

public enum CatalogProgramEligibilityStatus implements WireEnum {
  /**
   * do not use
   */
  ELIGIBILITY_DO_NOT_USE(0),

  INELIGIBLE(1),

  ELIGIBLE(2);

  public static final ProtoAdapter<CatalogProgramEligibilityStatus> ADAPTER = new CatalogProgramEligibilityStatusAdapter(CatalogProgramEligibilityStatus.class, Syntax.PROTO_2, ELIGIBILITY_DO_NOT_USE);

  private final int value;

  private CatalogProgramEligibilityStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * 1 gives INELIGIBLE and 2 gives ELIGIBLE. Numbers outside 0 to 2 give null, so null is distinct
   * from a decoded INELIGIBLE.
   */
  public static CatalogProgramEligibilityStatus fromValue(int value) {
    switch (value) {
      case 0: return ELIGIBILITY_DO_NOT_USE;
      case 1: return INELIGIBLE;
      case 2: return ELIGIBLE;
      default: return null;
    }
  }
}
