/*
 * Maps firmware update result constants to fixed int codes and converts codes back through
 * swigToEnum. Codes 0 to 20 run in declaration order, and CRS_FWUP_RESULT_NONE is set apart at
 * 255.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum CrsFirmwareUpdateResult {
  CRS_FWUP_RESULT_SUCCESS(0),
  CRS_FWUP_RESULT_SEND_DATA(1),
  CRS_FWUP_RESULT_SEND_DATA_INVALID_IMAGE_HEADER(2),
  CRS_FWUP_RESULT_SEND_DATA_INVALID_IMAGE(3),
  CRS_FWUP_RESULT_SEND_DATA_INVALID_IMAGE_WILL_RETRY(4),
  CRS_FWUP_RESULT_NOT_INITIALIZED(5),
  CRS_FWUP_RESULT_INVALID_IMAGE_HEADER(6),
  CRS_FWUP_RESULT_INVALID_IMAGE(7),
  CRS_FWUP_RESULT_DECRYPTION_FAILURE(8),
  CRS_FWUP_RESULT_FLASH_FAILURE(9),
  CRS_FWUP_RESULT_BAD_ARGUMENT(10),
  CRS_FWUP_RESULT_BAD_HEADER(11),
  CRS_FWUP_RESULT_BAD_WRITE_ALIGNMENT(12),
  CRS_FWUP_RESULT_BAD_ENCRYPTION_KEY(13),
  CRS_FWUP_RESULT_DUPLICATE_UPDATE_TO_SLOT(14),
  CRS_FWUP_RESULT_ENCRYPTED_UPDATE_REQUIRED(15),
  CRS_FWUP_RESULT_ERROR_UNKNOWN(16),
  CRS_FWUP_RESULT_INVALID_IMAGE_VERSION(17),
  CRS_FWUP_RESULT_CRQ_UNRESPONSIVE(18),
  CRS_FWUP_RESULT_INIT_REQUIRED(19),
  CRS_FWUP_RESULT_COULD_NOT_POWER_OFF_CPU0(20),

  CRS_FWUP_RESULT_NONE(255);

  public final int swigValue() {
    return swigValue;
  }

  public static CrsFirmwareUpdateResult swigToEnum(int swigValue) {
    CrsFirmwareUpdateResult[] swigValues = CrsFirmwareUpdateResult.class.getEnumConstants();
    // Codes 0 to 20 equal their constant's ordinal, so they return from this indexed check without
    // scanning.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // 255 lies beyond the 22-entry array, so CRS_FWUP_RESULT_NONE is found only by this scan.
    // Codes 21 to 254 match nothing and reach the failure report below.
    for (CrsFirmwareUpdateResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    Preconditions2.fail(HashBuilder.buildMessage(CrsFirmwareUpdateResult.class, "No enum ", " with value ", swigValue));
    return null;
  }

  @SuppressWarnings("unused")
  private CrsFirmwareUpdateResult(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
