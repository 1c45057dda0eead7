/*
 * Assigns system result constants integer codes, explicit except for SUCCESS, which gets 0 from
 * the counter, and maps codes back through swigToEnum.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum CrSystemResult {
  CR_SYSTEM_RESULT_SUCCESS,
  CR_SYSTEM_RESULT_INVALID_PARAMETER(1),
  CR_SYSTEM_RESULT_NOT_INITIALIZED(2),
  CR_SYSTEM_RESULT_ALREADY_INITIALIZED(3),
  CR_SYSTEM_RESULT_NOT_TERMINATED(4),
  CR_SYSTEM_RESULT_ALREADY_TERMINATED(5),
  CR_SYSTEM_RESULT_SESSION_ERROR(7),
  CR_SYSTEM_RESULT_CALL_UNEXPECTED(8),
  CR_SYSTEM_RESULT_FATAL(9),
  /**
   * Tenth constant with code 10, which equals the array length, so swigToEnum finds it only by
   * scanning.
   */
  CR_SYSTEM_RESULT_UNKNOWN_FEATURE_FLAG(10);

  public final int swigValue() {
    return swigValue;
  }

  public static CrSystemResult swigToEnum(int swigValue) {
    CrSystemResult[] swigValues = CrSystemResult.class.getEnumConstants();
    // Code 6 is unused, so index 6 holds SESSION_ERROR (7): code 7 fails this check and is found
    // by the loop, while code 6 matches nothing and fails.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrSystemResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    Preconditions2.fail(HashBuilder.buildMessage(CrSystemResult.class, "No enum ", " with value ", swigValue));
    return null;
  }

  /**
   * SUCCESS takes the current SwigNext.next; the explicit constructor below then resets
   * the counter.
   */
  @SuppressWarnings("unused")
  private CrSystemResult() {
    this.swigValue = SwigNext.next;
    SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrSystemResult(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
