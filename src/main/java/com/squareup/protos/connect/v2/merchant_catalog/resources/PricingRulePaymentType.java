package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.PricingRulePaymentTypeAdapter;

/**
 * Supported payment methods. Payment methods specify what types of payment instruments should be
 * associated with discount.
 */
public enum PricingRulePaymentType implements WireEnum {
  /**
   * Zero is a placeholder, not a payment type; the adapter receives it as the default.
   */
  PAYMENT_TYPE_DO_NOT_USE(0),

  /**
   * Pricing rules with this payment type could be applied for card transaction only.
   */
  CARD(1),

  /**
   * Pricing rules with this payment type could be applied for web transaction only.
   */
  ONLINE_CARD(2);

  public static final ProtoAdapter<PricingRulePaymentType> ADAPTER = new PricingRulePaymentTypeAdapter(PricingRulePaymentType.class, Syntax.PROTO_2, PAYMENT_TYPE_DO_NOT_USE);

  private final int value;

  PricingRulePaymentType(int value) {
    this.value = value;
  }

  /**
   * Maps a wire number back to its entry; any number other than 0, 1 or 2 returns null.
   */
  public static PricingRulePaymentType fromValue(int value) {
    switch (value) {
      case 0: return PAYMENT_TYPE_DO_NOT_USE;
      case 1: return CARD;
      case 2: return ONLINE_CARD;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
