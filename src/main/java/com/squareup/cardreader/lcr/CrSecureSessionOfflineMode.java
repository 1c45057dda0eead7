/*
 * Enumerates four offline-mode states whose codes 0 to 3 come from a counter in declaration order,
 * and converts those codes to and from constants.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum CrSecureSessionOfflineMode {
  CR_SECURESESSION_FEATURE_OFFLINE_MODE_NONE,
  CR_SECURESESSION_FEATURE_OFFLINE_MODE_SUPPORTED,
  CR_SECURESESSION_FEATURE_OFFLINE_MODE_UNPLANNED_OFFLINE,
  CR_SECURESESSION_FEATURE_OFFLINE_MODE_PLANNED_OFFLINE;

  public final int swigValue() {
    return swigValue;
  }

  public static CrSecureSessionOfflineMode swigToEnum(int swigValue) {
    CrSecureSessionOfflineMode[] swigValues = CrSecureSessionOfflineMode.class.getEnumConstants();
    // Since each code equals its position, codes 0 to 3 always resolve here; for example 2 returns
    // UNPLANNED_OFFLINE.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrSecureSessionOfflineMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Any other code, including negatives, misses both lookups and reaches fail with a message
    // naming this class and the value.
    Preconditions2.fail(HashBuilder.buildMessage(CrSecureSessionOfflineMode.class, "No enum ", " with value ", swigValue));
    return null;
  }

  /**
   * Values come from SwigNext.next in declaration order, so each constant's position
   * is its code; reordering changes them.
   */
  @SuppressWarnings("unused")
  private CrSecureSessionOfflineMode() {
    this.swigValue = SwigNext.next;
    SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
