/*
 * Maps subscription cadences to fixed protobuf wire numbers and back: each constant keeps its
 * number, getValue reports it for encoding, and fromValue turns a decoded number into a constant,
 * with ADAPTER linking the enum to the Wire runtime.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.SubscriptionCadenceAdapter;

/**
 * Supported cadences for subscriptions
 */
public enum SubscriptionCadence implements WireEnum {
  SUBSCRIPTION_CADENCE_DO_NOT_USE(0),

  /**
   * Every day
   */
  DAILY(1),

  /**
   * Every week
   */
  WEEKLY(2),

  /**
   * Every 2 weeks
   */
  EVERY_TWO_WEEKS(3),

  /**
   * Every 30 days
   */
  THIRTY_DAYS(4),

  /**
   * Every 60 days
   */
  SIXTY_DAYS(5),

  /**
   * Every 90 days
   */
  NINETY_DAYS(6),

  /**
   * Every month
   */
  MONTHLY(7),

  /**
   * Every 2 months
   */
  EVERY_TWO_MONTHS(8),

  /**
   * Every quarter
   */
  QUARTERLY(9),

  /**
   * Every 4 months
   */
  EVERY_FOUR_MONTHS(10),

  /**
   * Every 6 months
   */
  EVERY_SIX_MONTHS(11),

  /**
   * Every year
   */
  ANNUAL(12),

  /**
   * Every 2 years
   */
  EVERY_TWO_YEARS(13);

  /**
   * Built with the zero-numbered constant as its third argument, the same constant that fromValue
   * returns for 0.
   */
  public static final ProtoAdapter<SubscriptionCadence> ADAPTER = new SubscriptionCadenceAdapter(SubscriptionCadence.class, Syntax.PROTO_2, SUBSCRIPTION_CADENCE_DO_NOT_USE);

  /**
   * Wire number written for this constant; here it happens to equal the ordinal, but lookups go
   * through fromValue, not ordinal order.
   */
  private final int value;

  SubscriptionCadence(int value) {
    this.value = value;
  }

  /**
   * Looks up by wire number; any number outside 0 to 13, such as 14 or -1, gives null, so callers
   * must check before use.
   */
  public static SubscriptionCadence fromValue(int value) {
    switch (value) {
      case 0: return SUBSCRIPTION_CADENCE_DO_NOT_USE;
      case 1: return DAILY;
      case 2: return WEEKLY;
      case 3: return EVERY_TWO_WEEKS;
      case 4: return THIRTY_DAYS;
      case 5: return SIXTY_DAYS;
      case 6: return NINETY_DAYS;
      case 7: return MONTHLY;
      case 8: return EVERY_TWO_MONTHS;
      case 9: return QUARTERLY;
      case 10: return EVERY_FOUR_MONTHS;
      case 11: return EVERY_SIX_MONTHS;
      case 12: return ANNUAL;
      case 13: return EVERY_TWO_YEARS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
