/*
 * Pairs each account type with a fixed integer code; swigValue() returns it, and swigToEnum looks
 * a code up by index first, then by scanning all constants, and reports unmatched codes through
 * Preconditions2.fail.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum CrPaymentAccountType {
  CR_PAYMENT_ACCOUNT_TYPE_DEFAULT(0),
  CR_PAYMENT_ACCOUNT_TYPE_SAVINGS(0x10),
  CR_PAYMENT_ACCOUNT_TYPE_DEBIT(0x20),
  CR_PAYMENT_ACCOUNT_TYPE_CREDIT(0x30),
  CR_PAYMENT_ACCOUNT_TYPE_MAX_NUM(0xff);

  public final int swigValue() {
    return swigValue;
  }

  public static CrPaymentAccountType swigToEnum(int swigValue) {
    CrPaymentAccountType[] swigValues = CrPaymentAccountType.class.getEnumConstants();
    // Only code 0 hits this shortcut: 0x10 and above exceed the five constants, and code 3 finds
    // CREDIT (0x30) at index 3, so those fall through to the loop.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrPaymentAccountType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    Preconditions2.fail(HashBuilder.buildMessage(CrPaymentAccountType.class, "No enum ", " with value ", swigValue));
    return null;
  }

  private CrPaymentAccountType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
