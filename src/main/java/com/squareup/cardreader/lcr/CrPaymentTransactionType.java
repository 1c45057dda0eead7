/*
 * Maps purchase and refund to codes 0 and 0x20 and back; swigToEnum returns the constant whose
 * code matches or reports a failure through Preconditions2.fail.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum CrPaymentTransactionType {
  CR_PAYMENT_TRANSACTION_TYPE_PURCHASE(0),
  CR_PAYMENT_TRANSACTION_TYPE_REFUND(0x20);

  public final int swigValue() {
    return swigValue;
  }

  public static CrPaymentTransactionType swigToEnum(int swigValue) {
    CrPaymentTransactionType[] swigValues = CrPaymentTransactionType.class.getEnumConstants();
    // Code 0 resolves here; 0x20 (32) is not below the length of 2, so REFUND is found only by the
    // loop.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrPaymentTransactionType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    Preconditions2.fail(HashBuilder.buildMessage(CrPaymentTransactionType.class, "No enum ", " with value ", swigValue));
    return null;
  }

  private CrPaymentTransactionType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
