/*
 * Maps message constants to int codes and converts codes back through swigToEnum. Codes 0 to 18
 * follow declaration order, and a second group runs from 0x20 to 0x23, that is 32 to 35.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum CrsTmnMessage {
  TMN_MSG_UNKNOWN_ERROR(0),
  TMN_MSG_WAITING(1),
  TMN_MSG_PROCESSING_TRANSACTION(2),
  TMN_MSG_COMPLETE_NORMAL_SETTLE(3),
  TMN_MSG_INSUFFICIENT_BALANCE(4),
  TMN_MSG_SEVERAL_SUICA_CARD(5),
  TMN_MSG_RETAP_WAITING(6),
  TMN_MSG_ONLINE_PROCESSING(7),
  TMN_MSG_COMPLETE_NORMAL_CHECK_BAL(8),
  TMN_MSG_READ_ERROR(9),
  TMN_MSG_WRITE_ERROR(10),
  TMN_MSG_INVALID_CARD(11),
  TMN_MSG_CANCEL(12),
  TMN_MSG_DIFFERENT_CARD(13),
  TMN_MSG_COMMON_ERROR(14),
  TMN_MSG_EXCEEDED_LIMIT_AMOUNT(15),
  TMN_MSG_EXPIRED_CARD(16),
  TMN_MSG_LOCKED_MOBILE_SERVICE(17),
  TMN_MSG_WRONG_CARD_ERROR(18),
  TMN_MSG_POLLING_TIMEOUT(0x20),
  TMN_MSG_MIRYO_RESULT_SUCCESS(0x21),
  TMN_MSG_MIRYO_RESULT_FAILURE(0x22),
  TMN_MSG_MIRYO_RESULT_UNKNOWN(0x23);

  public final int swigValue() {
    return swigValue;
  }

  public static CrsTmnMessage swigToEnum(int swigValue) {
    CrsTmnMessage[] swigValues = CrsTmnMessage.class.getEnumConstants();
    // Codes 0 to 18 match their ordinals and return here. Codes 32 to 35 exceed the 23-entry array
    // and are found by the scan, while 19 to 31 land on an index whose code differs and end in the
    // failure report.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrsTmnMessage swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    Preconditions2.fail(HashBuilder.buildMessage(CrsTmnMessage.class, "No enum ", " with value ", swigValue));
    return null;
  }

  @SuppressWarnings("unused")
  private CrsTmnMessage(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
