/*
 * Lists five error kinds as a Wire proto2 enum numbered 1 to 5, with an EnumProtoAdapter as its
 * ADAPTER; getValue returns each constant's number and fromValue maps a number back to its
 * constant.
 */
package com.squareup.protos.logging.events.minesweeper;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.EnumProtoAdapter;

public enum AndroidMinesweeperError$ErrorType implements WireEnum {
  UNKNOWN(1),
  COPY_LIB(2),
  LOAD_LIB(3),
  TOTAL_FAILURE(4),
  MS_FRAME_INITIALIZED(5);

  public static final ProtoAdapter<AndroidMinesweeperError$ErrorType> ADAPTER;
  private final int value;

  static {
    ADAPTER = new EnumProtoAdapter(AndroidMinesweeperError$ErrorType.class, Syntax.PROTO_2, null);
  }

  AndroidMinesweeperError$ErrorType(int value) {
    this.value = value;
  }

  /**
   * No constant has the number 0, so fromValue(0) returns null just like any number above 5; only
   * 1 to 5 map to constants, for example 4 gives TOTAL_FAILURE.
   */
  public static AndroidMinesweeperError$ErrorType fromValue(int value) {
    if (value != 1) {
      if (value != 2) {
        if (value != 3) {
          if (value != 4) {
            return value != 5 ? null : MS_FRAME_INITIALIZED;
          }

          return TOTAL_FAILURE;
        }

        return LOAD_LIB;
      }

      return COPY_LIB;
    }

    return UNKNOWN;
  }

  @Override
  public int getValue() {
    return value;
  }
}
