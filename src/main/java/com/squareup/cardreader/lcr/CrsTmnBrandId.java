/*
 * Maps brand id constants to int codes that are multiples of 100, from 0 up to 900, and converts
 * codes back through swigToEnum.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum CrsTmnBrandId {
  TMN_BRAND_ID_COMMON(0),
  TMN_BRAND_ID_QUICPAY(100),
  TMN_BRAND_ID_ID(200),
  TMN_BRAND_ID_SUICA(300),
  TMN_BRAND_ID_RAKUTEN(600),
  TMN_BRAND_ID_WAON(700),
  TMN_BRAND_ID_NANACO(800),
  TMN_BRAND_ID_PITAPA(900);

  public final int swigValue() {
    return swigValue;
  }

  public static CrsTmnBrandId swigToEnum(int swigValue) {
    CrsTmnBrandId[] swigValues = CrsTmnBrandId.class.getEnumConstants();
    // Only TMN_BRAND_ID_COMMON, code 0, matches its ordinal. Any other listed code, such as 300,
    // goes to the scan, and a value between listed codes, such as 400, reaches the failure report.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrsTmnBrandId swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    Preconditions2.fail(HashBuilder.buildMessage(CrsTmnBrandId.class, "No enum ", " with value ", swigValue));
    return null;
  }

  @SuppressWarnings("unused")
  private CrsTmnBrandId(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
