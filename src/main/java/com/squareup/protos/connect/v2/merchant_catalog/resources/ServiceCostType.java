package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.ServiceCostTypeAdapter;

/**
 * Cost type for service charge.
 */
public enum ServiceCostType implements WireEnum {
  // Service charge would be applied as a fixed cost
  FLAT_PRICING(0),

  // Service charge would be applied as a percentage
  PERCENT_PRICING(1);

  /**
   * Zero is a real cost type here, so FLAT_PRICING itself is the default given to the adapter.
   */
  public static final ProtoAdapter<ServiceCostType> ADAPTER = new ServiceCostTypeAdapter(ServiceCostType.class, Syntax.PROTO_2, FLAT_PRICING);

  private final int value;

  ServiceCostType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number but 0 or 1.
   */
  public static ServiceCostType fromValue(int value) {
    switch (value) {
      case 0: return FLAT_PRICING;
      case 1: return PERCENT_PRICING;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
