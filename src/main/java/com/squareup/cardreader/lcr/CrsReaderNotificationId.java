/*
 * Numbers reader notification ids consecutively from 0. Only the first constant has an explicit
 * code, and each later one takes the previous code plus one, so the ids run from 0 to 17 and
 * READER_NOTIFICATION_MAX is 18, the count of constants before it. Inserting or reordering a
 * constant shifts the code of every constant after it.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum CrsReaderNotificationId {
  READER_NOTIFICATION_FUEL_GAUGE_CONFIGURATION(0),

  READER_NOTIFICATION_K400_MISSING_MANIFEST,
  READER_NOTIFICATION_USB_PLUG_EVENT_OVERFLOW,

  READER_NOTIFICATION_TOUCH_PANEL_SECURITY_EVENT,
  READER_NOTIFICATION_SQUID_TOUCH_DRIVER_DISABLE,

  READER_NOTIFICATION_K450_CPU0_MISSING_MANIFEST,

  READER_NOTIFICATION_DISCONNECT_FWUP_RESET,
  READER_NOTIFICATION_DISCONNECT_DAILY_RESET,
  READER_NOTIFICATION_DISCONNECT_CRITICAL_BATTERY_POWER_OFF,
  READER_NOTIFICATION_DISCONNECT_IDLE_TIMEOUT_POWER_OFF,
  READER_NOTIFICATION_DISCONNECT_POWER_RESET,
  READER_NOTIFICATION_DISCONNECT_POWER_OFF,
  READER_NOTIFICATION_DISCONNECT_BLE_PAIRING,
  READER_NOTIFICATION_DISCONNECT_BLE_UNPAIR,

  READER_NOTIFICATION_USB_THERMAL_FAULT,
  READER_NOTIFICATION_THERMAL_FAULT_DISCONNECT_USB,
  READER_NOTIFICATION_THERMAL_FAULT_POWER_OFF,

  READER_NOTIFICATION_DISCONNECT_SWITCH_TO_USB,

  READER_NOTIFICATION_MAX;

  public final int swigValue() {
    return swigValue;
  }

  public static CrsReaderNotificationId swigToEnum(int swigValue) {
    CrsReaderNotificationId[] swigValues = CrsReaderNotificationId.class.getEnumConstants();
    // Because codes match ordinals, every code from 0 to 18 returns here; for example, 6 gives
    // READER_NOTIFICATION_DISCONNECT_FWUP_RESET.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrsReaderNotificationId swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    Preconditions2.fail(HashBuilder.buildMessage(CrsReaderNotificationId.class, "No enum ", " with value ", swigValue));
    return null;
  }

  // Constants declared without a value continue from the previous one
  @SuppressWarnings("unused")
  private CrsReaderNotificationId() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrsReaderNotificationId(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Starts at 0 and is advanced by each constant as it is built, ending at 19.
     */
    private static int next = 0;
  }
}
