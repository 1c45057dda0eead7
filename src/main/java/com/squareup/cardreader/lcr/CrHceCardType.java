/*
 * HCE card types with explicit numbers 0, 1 and 2 that match their positions, so swigToEnum finds
 * each of them on the index fast path.
 */
package com.squareup.cardreader.lcr;

public enum CrHceCardType {
  CR_HCE_CARD_TYPE_NOT_USED(0),
  CR_HCE_CARD_TYPE_SIMPLE_SETUP(1),
  CR_HCE_CARD_TYPE_NDEF(2);

  public final int swigValue() {
    return swigValue;
  }

  public static CrHceCardType swigToEnum(int swigValue) {
    CrHceCardType[] swigValues = CrHceCardType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrHceCardType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrHceCardType.class + " with value " + swigValue);
  }

  /**
   * Numbers come from the constructor argument, so reordering constants keeps each number but
   * could push lookups onto the scan path.
   */
  private CrHceCardType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
