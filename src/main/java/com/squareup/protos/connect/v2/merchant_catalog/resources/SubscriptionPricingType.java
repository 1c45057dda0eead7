package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.SubscriptionPricingTypeAdapter;

/**
 * Pricing types for subscriptions.
 */
public enum SubscriptionPricingType implements WireEnum {
  /**
   * Placeholder for zero, not a pricing type; it serves as the adapter's default value.
   */
  SUBSCRIPTION_PRICING_DO_NOT_USE(0),

  /**
   * Static pricing means that the price is the same throughout the subscription
   */
  STATIC(1),

  /**
   * Relative pricing means that the prices change through-out the subscription.
   */
  RELATIVE(2);

  public static final ProtoAdapter<SubscriptionPricingType> ADAPTER = new SubscriptionPricingTypeAdapter(SubscriptionPricingType.class, Syntax.PROTO_2, SUBSCRIPTION_PRICING_DO_NOT_USE);

  private final int value;

  SubscriptionPricingType(int value) {
    this.value = value;
  }

  /**
   * Returns null for numbers other than 0, 1 and 2, so callers cannot assume a non-null result.
   */
  public static SubscriptionPricingType fromValue(int value) {
    switch (value) {
      case 0: return SUBSCRIPTION_PRICING_DO_NOT_USE;
      case 1: return STATIC;
      case 2: return RELATIVE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
