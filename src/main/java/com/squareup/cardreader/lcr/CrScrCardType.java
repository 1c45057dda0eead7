/*
 * Pairs the two card types with codes 0 and 1 and translates codes back to constants; both codes
 * equal their positions, so swigToEnum finds them by index.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum CrScrCardType {
  CR_SCR_CARD_TYPE_NOT_USED(0),
  CR_SCR_CARD_TYPE_SIMPLE_SETUP(0x1);

  public final int swigValue() {
    return swigValue;
  }

  public static CrScrCardType swigToEnum(int swigValue) {
    CrScrCardType[] swigValues = CrScrCardType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrScrCardType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    Preconditions2.fail(HashBuilder.buildMessage(CrScrCardType.class, "No enum ", " with value ", swigValue));
    return null;
  }

  private CrScrCardType(int swigValue) {
    this.swigValue = swigValue;
  }

  /**
   * Final and set once in the constructor, so a constant's code never changes.
   */
  private final int swigValue;
}
