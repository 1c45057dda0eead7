/*
 * HCE session results with explicit numbers, where UNKNOWN_ERROR is 255 rather than the next
 * number in sequence.
 */
package com.squareup.cardreader.lcr;

public enum CrHceSessionResult {
  CR_HCE_SESSION_RESULT_UNUSED(0),
  CR_HCE_SESSION_RESULT_SUCCESSFUL(1),
  CR_HCE_SESSION_RESULT_PARTIAL_READ(2),
  CR_HCE_SESSION_RESULT_TIMEOUT(3),
  CR_HCE_SESSION_RESULT_UNSUCCESSFUL(4),
  CR_HCE_SESSION_RESULT_UNKNOWN_ERROR(255);

  public final int swigValue() {
    return swigValue;
  }

  public static CrHceSessionResult swigToEnum(int swigValue) {
    CrHceSessionResult[] swigValues = CrHceSessionResult.class.getEnumConstants();
    // For 255 the index test fails, because 255 is not below the six constants, so the loop finds
    // UNKNOWN_ERROR. Values 0 to 4 resolve by index, and 5 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrHceSessionResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrHceSessionResult.class + " with value " + swigValue);
  }

  private CrHceSessionResult(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
