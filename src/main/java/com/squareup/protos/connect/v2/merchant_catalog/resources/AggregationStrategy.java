/*
 * Ties each aggregation strategy to its protobuf number: getValue returns the number and fromValue
 * maps it back. ADAPTER is built for proto2 with UNKNOWN as the constant passed to it.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.AggregationStrategyAdapter;

/**
 * Determines whether a line is stackable (able to be combined with other lines) or exclusive.
 */
public enum AggregationStrategy implements WireEnum {
  UNKNOWN(0),
  STACKABLE(2),
  EXCLUSIVE(3);

  public static final ProtoAdapter<AggregationStrategy> ADAPTER = new AggregationStrategyAdapter(AggregationStrategy.class, Syntax.PROTO_2, UNKNOWN);

  private final int value;

  private AggregationStrategy(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static AggregationStrategy fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 2: return STACKABLE;
      case 3: return EXCLUSIVE;
      // Numbering skips 1, so fromValue(1) returns null, as does any other unlisted number.
      default: return null;
    }
  }
}
