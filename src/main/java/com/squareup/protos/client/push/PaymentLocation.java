/*
 * Wire enum with three constants numbered 0 to 2, where each constant stores its proto number and
 * ADAPTER is given IN_STORE, number 0, as its identity value.
 */
package com.squareup.protos.client.push;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.PaymentLocationAdapter;

public enum PaymentLocation implements WireEnum {
  IN_STORE(0),
  ONLINE_IN_APP(1),
  ONLINE_WEB(2);

  public static final ProtoAdapter<PaymentLocation> ADAPTER = new PaymentLocationAdapter(PaymentLocation.class,
      Syntax.PROTO_2, PaymentLocation.IN_STORE);

  private final int value;

  PaymentLocation(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a proto number back to its constant, and any number outside 0 to 2 returns null rather
   * than throwing.
   */
  public static PaymentLocation fromValue(int value) {
    switch (value) {
      case 0: return IN_STORE;
      case 1: return ONLINE_IN_APP;
      case 2: return ONLINE_WEB;
      default: return null;
    }
  }
}
