/*
 * Enumerates four tamper states with codes 0 to 3 assigned by a counter in declaration order,
 * converting codes to constants and back.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum CrTamperStatus {
  CR_TAMPER_STATUS_UNKNOWN,
  CR_TAMPER_STATUS_NORMAL,
  CR_TAMPER_STATUS_TAMPERED,
  CR_TAMPER_STATUS_FLAGGED;

  public final int swigValue() {
    return swigValue;
  }

  public static CrTamperStatus swigToEnum(int swigValue) {
    CrTamperStatus[] swigValues = CrTamperStatus.class.getEnumConstants();
    // Each code equals its position, so 0 to 3 return here (3 gives FLAGGED) and any other value
    // misses the loop and fails.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrTamperStatus swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    Preconditions2.fail(HashBuilder.buildMessage(CrTamperStatus.class, "No enum ", " with value ", swigValue));
    return null;
  }

  /**
   * Values follow declaration order via SwigNext.next, so reordering constants
   * changes their numeric codes.
   */
  @SuppressWarnings("unused")
  private CrTamperStatus() {
    this.swigValue = SwigNext.next;
    SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Starts at 0 when the holder is first used, giving UNKNOWN code 0.
     */
    private static int next = 0;
  }
}
