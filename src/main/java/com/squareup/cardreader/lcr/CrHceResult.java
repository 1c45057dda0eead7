package com.squareup.cardreader.lcr;

/**
 * The lcr library's SWIG enum of the HCE feature's result codes (HceCardReaderFeature, CardTypeSwitchMaps2). Written from its callers: the constants in the order
 * their switches list them, numbered from 0 in that order as SWIG numbers an enum without explicit
 * values (assigned: no file gives the codes).
 */
public enum CrHceResult {
  CR_HCE_RESULT_SUCCESS,
  CR_HCE_RESULT_INVALID_PARAMETER,
  CR_HCE_RESULT_NOT_INITIALIZED,
  CR_HCE_RESULT_ALREADY_INITIALIZED,
  CR_HCE_RESULT_NOT_TERMINATED,
  CR_HCE_RESULT_ALREADY_TERMINATED,
  CR_HCE_RESULT_SESSION_ERROR,
  CR_HCE_RESULT_CALL_UNEXPECTED,
  CR_HCE_RESULT_NOT_SUPPORTED,
  CR_HCE_RESULT_UNKNOWN_ERROR;

  public final int swigValue() {
    return swigValue;
  }

  public static CrHceResult swigToEnum(int swigValue) {
    CrHceResult[] swigValues = CrHceResult.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrHceResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrHceResult.class + " with value " + swigValue);
  }

  private CrHceResult() {
    this.swigValue = SwigNext.next;
    SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
