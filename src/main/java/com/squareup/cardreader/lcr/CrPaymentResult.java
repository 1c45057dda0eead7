/*
 * Lists payment result codes numbered implicitly from 0 in declaration order, so SUCCESS is 0 and
 * NOT_SUPPORTED is 14, and converts between those codes and constants.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum CrPaymentResult {
  CR_PAYMENT_RESULT_SUCCESS,
  CR_PAYMENT_RESULT_INVALID_PARAMETER,
  CR_PAYMENT_RESULT_NOT_INITIALIZED,
  CR_PAYMENT_RESULT_ALREADY_INITIALIZED,
  CR_PAYMENT_RESULT_NOT_TERMINATED,
  CR_PAYMENT_RESULT_ALREADY_TERMINATED,
  CR_PAYMENT_RESULT_SESSION_ERROR,
  CR_PAYMENT_RESULT_CALL_UNEXPECTED,
  CR_PAYMENT_RESULT_FATAL,
  CR_PAYMENT_RESULT_BAD_ADF_NAME,
  CR_PAYMENT_RESULT_INVALID_NOTIFICATION,
  CR_PAYMENT_RESULT_NOT_FOUND,
  CR_PAYMENT_RESULT_INVALID_ACCOUNT_TYPE,
  CR_PAYMENT_RESULT_UNSUPPORTED_DEVICE,
  CR_PAYMENT_RESULT_NOT_SUPPORTED;

  public final int swigValue() {
    return swigValue;
  }

  public static CrPaymentResult swigToEnum(int swigValue) {
    CrPaymentResult[] swigValues = CrPaymentResult.class.getEnumConstants();
    // With fifteen contiguous codes, any value from 0 to 14 resolves by direct index, e.g. 11
    // returns NOT_FOUND.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrPaymentResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    Preconditions2.fail(HashBuilder.buildMessage(CrPaymentResult.class, "No enum ", " with value ", swigValue));
    return null;
  }

  /**
   * Each constant takes the next SwigNext.next in declaration order, so inserting or reordering
   * constants shifts every later value.
   */
  @SuppressWarnings("unused")
  private CrPaymentResult() {
    this.swigValue = SwigNext.next;
    SwigNext.next++;
  }

  private final int swigValue;

  /**
   * A nested holder is used because an enum constructor may not read the enum's own non-constant
   * static fields; next starts at 0 when first touched.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
