/*
 * Lists hardware platform features with int codes. DEFAULT is fixed at 0 and each later constant
 * takes the next free code, giving BRAN_UNDOCKED 1, BRAN_DOCKED 2 and MAX 3, so swigToEnum
 * resolves every valid code through its indexed check.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum CrsHardwarePlatformFeature {
  CRS_HARDWARE_PLATFORM_FEATURE_DEFAULT(0),
  CRS_HARDWARE_PLATFORM_FEATURE_BRAN_UNDOCKED,
  CRS_HARDWARE_PLATFORM_FEATURE_BRAN_DOCKED,
  CRS_HARDWARE_PLATFORM_FEATURE_MAX;

  public final int swigValue() {
    return swigValue;
  }

  public static CrsHardwarePlatformFeature swigToEnum(int swigValue) {
    CrsHardwarePlatformFeature[] swigValues = CrsHardwarePlatformFeature.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrsHardwarePlatformFeature swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Any code outside 0 to 3 reaches this failure report, and null is returned if
    // Preconditions2.fail returns.
    Preconditions2.fail(HashBuilder.buildMessage(CrsHardwarePlatformFeature.class, "No enum ", " with value ", swigValue));
    return null;
  }

  // Constants declared without a value continue from the previous one
  @SuppressWarnings("unused")
  private CrsHardwarePlatformFeature() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrsHardwarePlatformFeature(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Shared counter read by the no-argument constructor; each constant built advances it by one.
     */
    private static int next = 0;
  }
}
