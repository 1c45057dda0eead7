/*
 * Maps reader notification actions to int codes 0 to 4, which equal their declaration order, and
 * converts codes back with swigToEnum.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum CrsNotificationAction {
  READER_NOTIFICATION_ACTION_NONE(0),
  READER_NOTIFICATION_ACTION_REQUEST_USB_UNPLUG(1),
  READER_NOTIFICATION_ACTION_REQUEST_FWUP(2),
  READER_NOTIFICATION_ACTION_DISABLE_PINPAD(3),
  READER_NOTIFICATION_ACTION_CHECK_PINPAD(4);

  public final int swigValue() {
    return swigValue;
  }

  public static CrsNotificationAction swigToEnum(int swigValue) {
    CrsNotificationAction[] swigValues = CrsNotificationAction.class.getEnumConstants();
    // Every code equals its ordinal, so each valid code returns here. The scan below runs only for
    // codes outside 0 to 4, and it finds nothing.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrsNotificationAction swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    Preconditions2.fail(HashBuilder.buildMessage(CrsNotificationAction.class, "No enum ", " with value ", swigValue));
    return null;
  }

  @SuppressWarnings("unused")
  private CrsNotificationAction(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
