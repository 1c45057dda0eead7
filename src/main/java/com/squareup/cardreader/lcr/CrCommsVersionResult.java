/*
 * Numbers three comms version results 0 to 2 by declaration order, and swigToEnum maps an int
 * back, throwing for any other value.
 */
package com.squareup.cardreader.lcr;

public enum CrCommsVersionResult {
  CR_CARDREADER_COMMS_VERSION_RESULT_OK,
  CR_CARDREADER_COMMS_VERSION_RESULT_CARDREADER_UPDATE_REQUIRED,
  CR_CARDREADER_COMMS_VERSION_RESULT_FIRMWARE_UPDATE_REQUIRED;

  public final int swigValue() {
    return swigValue;
  }

  public static CrCommsVersionResult swigToEnum(int swigValue) {
    CrCommsVersionResult[] swigValues = CrCommsVersionResult.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrCommsVersionResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrCommsVersionResult.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrCommsVersionResult() {
    // The counter sits in SwigNext because an enum constructor may not read the enum's own static
    // fields.
    this.swigValue = SwigNext.next;
    SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
