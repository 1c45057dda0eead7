/*
 * Maps request type constants to fixed int codes. Declaration order does not follow code order,
 * since 0x0600 comes before 0x0200 and 0x0009 comes last, so ordinal and compareTo order differ
 * from numeric order.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum CrsTmnRequestType {
  TMN_REQUEST_TRANSACTION(0x0001),
  TMN_REQUEST_CHECK_BALANCE(0x0003),
  TMN_REQUEST_CANCELLATION(0x0004),
  TMN_REQUEST_CHECK_HISTORY(0x0005),
  TMN_REQUEST_ONLINE_TEST(0x0600),
  TMN_REQUEST_CHECK_RESULT(0x0200),
  TMN_REQUEST_VOID_UNKNOWN(0x0009);

  public final int swigValue() {
    return swigValue;
  }

  public static CrsTmnRequestType swigToEnum(int swigValue) {
    CrsTmnRequestType[] swigValues = CrsTmnRequestType.class.getEnumConstants();
    // No code equals its ordinal, so every lookup goes through the scan. For example, 3 indexes an
    // entry with code 5 and is then found as TMN_REQUEST_CHECK_BALANCE.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrsTmnRequestType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    Preconditions2.fail(HashBuilder.buildMessage(CrsTmnRequestType.class, "No enum ", " with value ", swigValue));
    return null;
  }

  @SuppressWarnings("unused")
  private CrsTmnRequestType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
