/*
 * Gives power result constants integer codes, explicit except for SUCCESS, which is numbered by a
 * counter, and looks constants up by code via swigToEnum.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum CrPowerResult {
  CR_POWER_RESULT_SUCCESS,
  CR_POWER_RESULT_INVALID_PARAMETER(1),
  CR_POWER_RESULT_NOT_INITIALIZED(2),
  CR_POWER_RESULT_ALREADY_INITIALIZED(3),
  CR_POWER_RESULT_NOT_TERMINATED(4),
  CR_POWER_RESULT_ALREADY_TERMINATED(5),
  CR_POWER_RESULT_SESSION_ERROR(7),
  CR_POWER_RESULT_CALL_UNEXPECTED(8),
  CR_POWER_RESULT_FATAL(9);

  public final int swigValue() {
    return swigValue;
  }

  public static CrPowerResult swigToEnum(int swigValue) {
    CrPowerResult[] swigValues = CrPowerResult.class.getEnumConstants();
    // Codes skip 6, so from index 6 on each code is one above its position: code 7 finds index 7
    // holding 8 and falls to the loop, and code 6 matches nothing and fails.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrPowerResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    Preconditions2.fail(HashBuilder.buildMessage(CrPowerResult.class, "No enum ", " with value ", swigValue));
    return null;
  }

  /**
   * SUCCESS takes whatever SwigNext.next holds when the enum initializes.
   */
  @SuppressWarnings("unused")
  private CrPowerResult() {
    this.swigValue = SwigNext.next;
    SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrPowerResult(int swigValue) {
    this.swigValue = swigValue;
    // Leaves the counter at one past this code so a following constant without an argument would
    // continue the sequence; after FATAL it holds 10.
    SwigNext.next = swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
