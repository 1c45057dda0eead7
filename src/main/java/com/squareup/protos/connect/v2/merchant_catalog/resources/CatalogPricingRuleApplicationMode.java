/*
 * Maps how a pricing rule is applied between proto2 wire numbers 0 to 3 and enum constants.
 * getValue supplies the number for encoding, fromValue resolves a number back to a constant, and
 * ADAPTER ties the enum to message serialization, using the zero-valued constant as its third
 * argument.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogPricingRuleApplicationModeAdapter;

public enum CatalogPricingRuleApplicationMode implements WireEnum {
  /**
   * do not use
   */
  PRICING_RULE_APPLICATION_MODE_DO_NOT_USE(0),

  AUTOMATIC(1),

  ATTACHED(2),

  MANUAL_APPLICATION(3);

  public static final ProtoAdapter<CatalogPricingRuleApplicationMode> ADAPTER = new CatalogPricingRuleApplicationModeAdapter(CatalogPricingRuleApplicationMode.class, Syntax.PROTO_2, PRICING_RULE_APPLICATION_MODE_DO_NOT_USE);

  private final int value;

  private CatalogPricingRuleApplicationMode(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Only 0 through 3 resolve to a constant. Any other number returns null, so fromValue(4) gives
   * null while fromValue(0) gives the constant marked do not use.
   */
  public static CatalogPricingRuleApplicationMode fromValue(int value) {
    switch (value) {
      case 0: return PRICING_RULE_APPLICATION_MODE_DO_NOT_USE;
      case 1: return AUTOMATIC;
      case 2: return ATTACHED;
      case 3: return MANUAL_APPLICATION;
      default: return null;
    }
  }
}
