/*
 * Maps the four proto2 status numbers to constants and back, with an adapter whose default
 * constant is DEFAULT_DO_NOT_USE, value 0.
 */
package com.squareup.protos.client.felica;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.StatusAdapter;

public enum Status implements WireEnum {
  DEFAULT_DO_NOT_USE(0),
  SUCCESS(1),
  FAILURE(2),
  FAILURE_MIRYO(3);

  public static final ProtoAdapter<Status> ADAPTER = new StatusAdapter(
  				Status.class,
  				Syntax.PROTO_2,
  				DEFAULT_DO_NOT_USE
  		);

  private final int value;

  private Status(int value) {
    this.value = value;
  }

  /**
   * Any number outside 0 to 3, for example 4, returns null rather than throwing.
   */
  public static Status fromValue(int value) {
    switch (value) {
      case 0: return DEFAULT_DO_NOT_USE;
      case 1: return SUCCESS;
      case 2: return FAILURE;
      case 3: return FAILURE_MIRYO;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }
}
