package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.ServiceChargeTargetScopeAdapter;

/**
 * Target scope, to which this service charge is applied.
 */
public enum ServiceChargeTargetScope implements WireEnum {
  /**
   * Placeholder for zero, not a real scope; it is the default passed to the adapter below.
   */
  SURCHARGE_TARGET_SCOPE_DO_NOT_USE(0),

  /**
   * Service charge is applied to a particular line item
   */
  SURCHARGE_TARGET_SCOPE_LINE_ITEM(1),

  /**
   * Service charge is applied to order as a whole.
   */
  SURCHARGE_TARGET_SCOPE_WHOLE_PURCHASE(2);

  public static final ProtoAdapter<ServiceChargeTargetScope> ADAPTER = new ServiceChargeTargetScopeAdapter(ServiceChargeTargetScope.class, Syntax.PROTO_2, SURCHARGE_TARGET_SCOPE_DO_NOT_USE);

  private final int value;

  ServiceChargeTargetScope(int value) {
    this.value = value;
  }

  /**
   * Keep the cases in step with the constants' numbers; an unlisted number returns null rather
   * than throwing.
   */
  public static ServiceChargeTargetScope fromValue(int value) {
    switch (value) {
      case 0: return SURCHARGE_TARGET_SCOPE_DO_NOT_USE;
      case 1: return SURCHARGE_TARGET_SCOPE_LINE_ITEM;
      case 2: return SURCHARGE_TARGET_SCOPE_WHOLE_PURCHASE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
