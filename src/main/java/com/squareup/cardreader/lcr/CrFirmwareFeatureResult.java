/*
 * Firmware update feature results, numbered from 0 in declaration order, so SUCCESS is 0,
 * MISSING_MANIFEST is 3 and CALL_UNEXPECTED is 7. swigToEnum converts an int back.
 */
package com.squareup.cardreader.lcr;

public enum CrFirmwareFeatureResult {
  CR_FIRMWARE_UPDATE_FEATURE_RESULT_SUCCESS,
  CR_FIRMWARE_UPDATE_FEATURE_RESULT_ERROR,
  CR_FIRMWARE_UPDATE_FEATURE_RESULT_INVALID_PARAMETER,
  CR_FIRMWARE_UPDATE_FEATURE_RESULT_MISSING_MANIFEST,
  CR_FIRMWARE_UPDATE_FEATURE_RESULT_SESSION_ERROR,
  CR_FIRMWARE_UPDATE_FEATURE_RESULT_NOT_INITIALIZED,
  CR_FIRMWARE_UPDATE_FEATURE_RESULT_ALREADY_TERMINATED,
  CR_FIRMWARE_UPDATE_FEATURE_RESULT_CALL_UNEXPECTED;

  public final int swigValue() {
    return swigValue;
  }

  public static CrFirmwareFeatureResult swigToEnum(int swigValue) {
    CrFirmwareFeatureResult[] swigValues = CrFirmwareFeatureResult.class.getEnumConstants();
    // Indexes 0 to 7 match at once; 8 fails the length test, finds nothing in the scan and throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrFirmwareFeatureResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrFirmwareFeatureResult.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrFirmwareFeatureResult() {
    // The counter is kept in a nested class because enum constructors cannot touch the enum's
    // static fields.
    this.swigValue = SwigNext.next;
    SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
