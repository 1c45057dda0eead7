/*
 * Gives tamper result constants integer codes 0 to 5 and 7 to 9 and translates codes to constants
 * and back; SUCCESS takes its code from the counter.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum CrTamperResult {
  CR_TAMPER_RESULT_SUCCESS,
  CR_TAMPER_RESULT_INVALID_PARAMETER(1),
  CR_TAMPER_RESULT_NOT_INITIALIZED(2),
  CR_TAMPER_RESULT_ALREADY_INITIALIZED(3),
  CR_TAMPER_RESULT_NOT_TERMINATED(4),
  CR_TAMPER_RESULT_ALREADY_TERMINATED(5),
  CR_TAMPER_RESULT_SESSION_ERROR(7),
  CR_TAMPER_RESULT_CALL_UNEXPECTED(8),
  CR_TAMPER_RESULT_FATAL(9);

  public final int swigValue() {
    return swigValue;
  }

  public static CrTamperResult swigToEnum(int swigValue) {
    CrTamperResult[] swigValues = CrTamperResult.class.getEnumConstants();
    // From code 7 up each constant sits one position below its code, so 8 finds FATAL (9) at index
    // 8 and falls to the loop, which returns CALL_UNEXPECTED.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrTamperResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    Preconditions2.fail(HashBuilder.buildMessage(CrTamperResult.class, "No enum ", " with value ", swigValue));
    return null;
  }

  /**
   * SUCCESS takes the current SwigNext.next; the explicit constructor below then resets the
   * counter.
   */
  @SuppressWarnings("unused")
  private CrTamperResult() {
    this.swigValue = SwigNext.next;
    SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrTamperResult(int swigValue) {
    this.swigValue = swigValue;
    // Sets the counter to one past the explicit code, so an argument-less constant declared next
    // would get the following integer.
    SwigNext.next = swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
