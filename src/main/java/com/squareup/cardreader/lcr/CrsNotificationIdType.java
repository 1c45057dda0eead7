/*
 * Maps reader notification types, from unknown to disconnect, to int codes 0 to 4 and back.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum CrsNotificationIdType {
  READER_NOTIFICATION_TYPE_UNKNOWN(0),
  READER_NOTIFICATION_TYPE_INFORMATIONAL(1),
  READER_NOTIFICATION_TYPE_ACTION_REQUIRED(2),
  READER_NOTIFICATION_TYPE_FATAL(3),
  READER_NOTIFICATION_TYPE_DISCONNECT(4);

  public final int swigValue() {
    return swigValue;
  }

  public static CrsNotificationIdType swigToEnum(int swigValue) {
    CrsNotificationIdType[] swigValues = CrsNotificationIdType.class.getEnumConstants();
    // Each valid code equals its ordinal and returns here; for example, 3 indexes
    // READER_NOTIFICATION_TYPE_FATAL, whose code is 3. Other codes fall through to the scan and
    // then the failure report.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrsNotificationIdType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    Preconditions2.fail(HashBuilder.buildMessage(CrsNotificationIdType.class, "No enum ", " with value ", swigValue));
    return null;
  }

  @SuppressWarnings("unused")
  private CrsNotificationIdType(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
