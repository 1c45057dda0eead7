/*
 * Holds the record-side application kinds, numbered 0 to 3, with swigValue() giving the code and
 * swigToEnum turning a code back into its constant.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum CrPaymentRecordApplicationType {
  CR_PAYMENT_RECORD_APPLICATION_TYPE_UNKNOWN_CARD(0),
  CR_PAYMENT_RECORD_APPLICATION_TYPE_TEAM_MANAGEMENT(0x1),
  CR_PAYMENT_RECORD_APPLICATION_TYPE_LOYALTY(0x2),
  CR_PAYMENT_RECORD_APPLICATION_TYPE_GIFT_CARD(0x3);

  public final int swigValue() {
    return swigValue;
  }

  public static CrPaymentRecordApplicationType swigToEnum(int swigValue) {
    CrPaymentRecordApplicationType[] swigValues = CrPaymentRecordApplicationType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrPaymentRecordApplicationType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached for any code outside 0 to 3; fail gets a message built from the class and the value,
    // and null is returned only if fail returns normally.
    Preconditions2.fail(HashBuilder.buildMessage(CrPaymentRecordApplicationType.class, "No enum ", " with value ", swigValue));
    return null;
  }

  private CrPaymentRecordApplicationType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
