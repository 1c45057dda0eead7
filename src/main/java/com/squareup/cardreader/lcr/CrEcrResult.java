/*
 * ECR result codes; the constructor assigns numbers from a shared counter, running from 0 for
 * SUCCESS to 6 for SESSION_ERROR.
 */
package com.squareup.cardreader.lcr;

public enum CrEcrResult {
  CR_ECR_RESULT_SUCCESS,
  CR_ECR_RESULT_INVALID_PARAMETER,
  CR_ECR_RESULT_NOT_INITIALIZED,
  CR_ECR_RESULT_ALREADY_INITIALIZED,
  CR_ECR_RESULT_NOT_TERMINATED,
  CR_ECR_RESULT_ALREADY_TERMINATED,
  CR_ECR_RESULT_SESSION_ERROR;

  public final int swigValue() {
    return swigValue;
  }

  public static CrEcrResult swigToEnum(int swigValue) {
    CrEcrResult[] swigValues = CrEcrResult.class.getEnumConstants();
    // A value from 0 to 6 is found by index; any other value falls through to the scan, which
    // cannot match it, and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrEcrResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrEcrResult.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrEcrResult() {
    this.swigValue = SwigNext.next;
    SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
