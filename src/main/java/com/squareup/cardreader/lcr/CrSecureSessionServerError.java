package com.squareup.cardreader.lcr;

/**
 * The lcr library's SWIG enum of the secure session server's error in a result error (SecureSessionFeature, SecureSessionOrdinals). Written from its callers: the constants in the order
 * their switches list them, numbered from 0 in that order as SWIG numbers an enum without explicit
 * values (assigned: no file gives the codes).
 */
public enum CrSecureSessionServerError {
  CR_SECURESESSION_FEATURE_SERVER_ERROR_GENERIC_ERROR,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_PARSE_ERROR,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_UNKNOWN_DENY_REASON,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_NOT_DENIED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_SUSPENDED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_NOT_ELIGIBLE,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_HARDWARE_NOT_SUPPORTED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_TOO_OLD,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_NOT_SUPPORTED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_MODIFIED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_DAMAGED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_IN_DEVELOPER_MODE,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_APP_TOO_OLD,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_APP_DAMAGED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_INVALID_REQUEST,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_IN_ACCESSIBILITY_MODE,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_NOT_ACTIVATED,
  CR_SECURESESSION_FEATURE_SERVER_ERROR_NONE;

  public final int swigValue() {
    return swigValue;
  }

  public static CrSecureSessionServerError swigToEnum(int swigValue) {
    CrSecureSessionServerError[] swigValues = CrSecureSessionServerError.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrSecureSessionServerError swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrSecureSessionServerError.class + " with value " + swigValue);
  }

  private CrSecureSessionServerError() {
    this.swigValue = SwigNext.next;
    SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
