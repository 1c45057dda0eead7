/*
 * Lists the states the push payment status service can report, as a proto2 enum in which each
 * constant carries a fixed wire number. fromValue maps a number back to its constant and getValue
 * returns it.
 */
package com.squareup.protos.clientnotifier.service;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.PushPaymentStatusStateAdapter;

/**
 * The state reported by the push payment status service.
 */
public enum PushPaymentStatusState implements  WireEnum  {
  DO_NOT_USE(0),

  READY(1),

  NOT_RECEIVED(2),

  ERROR(99);

  /**
   * Adapter for this enum, given DO_NOT_USE, the constant numbered zero.
   */
  public static final ProtoAdapter<PushPaymentStatusState> ADAPTER = new PushPaymentStatusStateAdapter(PushPaymentStatusState.class, Syntax.PROTO_2, DO_NOT_USE);

  private final int value;

  PushPaymentStatusState(int value) {
    this.value = value;
  }

  public static PushPaymentStatusState fromValue(int value) {
    switch (value) {
      case 0: return DO_NOT_USE;
      case 1: return READY;
      case 2: return NOT_RECEIVED;
      case 99: return ERROR;
      // Numbers with no constant, such as 3 or 98, give null, so callers must check the result.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
