package com.squareup.cardreader.lcr;

/**
 * The lcr library's SWIG enum of the simple card read feature's result codes (SimpleCardReadFeatureHandler). Written from its callers: the constants in the order
 * their switches list them, numbered from 0 in that order as SWIG numbers an enum without explicit
 * values (assigned: no file gives the codes).
 */
public enum CrScrFeatureResult {
  CR_SCR_RESULT_SUCCESS,
  CR_SCR_RESULT_INVALID_PARAMETER,
  CR_SCR_RESULT_NOT_INITIALIZED,
  CR_SCR_RESULT_ALREADY_INITIALIZED,
  CR_SCR_RESULT_NOT_TERMINATED,
  CR_SCR_RESULT_ALREADY_TERMINATED,
  CR_SCR_RESULT_SESSION_ERROR,
  CR_SCR_RESULT_CALL_UNEXPECTED,
  CR_SCR_RESULT_UNKNOWN_ERROR;

  public final int swigValue() {
    return swigValue;
  }

  public static CrScrFeatureResult swigToEnum(int swigValue) {
    CrScrFeatureResult[] swigValues = CrScrFeatureResult.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrScrFeatureResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrScrFeatureResult.class + " with value " + swigValue);
  }

  private CrScrFeatureResult() {
    this.swigValue = SwigNext.next;
    SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
