/*
 * Maps read-card outcomes to codes 0 to 3 and 0xff, returning them via swigValue() and resolving
 * them via swigToEnum.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum CrScrReadCardResult {
  READ_CARD_RESULT_INVALID(0),
  READ_CARD_RESULT_SUCCESS(0x1),
  READ_CARD_RESULT_CARD_ERROR(0x2),
  READ_CARD_RESULT_TIMEOUT(0x3),
  READ_CARD_RESULT_UNKNOWN_ERROR(0xff);

  public final int swigValue() {
    return swigValue;
  }

  public static CrScrReadCardResult swigToEnum(int swigValue) {
    CrScrReadCardResult[] swigValues = CrScrReadCardResult.class.getEnumConstants();
    // Codes 0 to 3 match their positions and return here; 0xff (255) exceeds the five constants,
    // so UNKNOWN_ERROR is reached only through the loop.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrScrReadCardResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    Preconditions2.fail(HashBuilder.buildMessage(CrScrReadCardResult.class, "No enum ", " with value ", swigValue));
    return null;
  }

  private CrScrReadCardResult(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
