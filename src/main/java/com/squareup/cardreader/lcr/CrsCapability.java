/*
 * Maps each capability constant to an int code, numbered 1 through 28 in declaration order, and
 * converts codes back to constants through swigToEnum. Explicit values also reset a shared
 * counter, so a constant declared without one, here CRS_CAPABILITY_MAX_ENUM, takes the next code,
 * 29.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum CrsCapability {
  CRS_CAPABILITY_PAYMENT_PROFILING(1),
  CRS_CAPABILITY_K400_POWERUP_HINT(2),
  CRS_CAPABILITY_SIGNED_MANIFESTS(3),
  CRS_CAPABILITY_SECURESESSION_V4(4),
  CRS_CAPABILITY_FEATURE_FLAGS(5),
  CRS_CAPABILITY_CL_CARD_PRESENCE(6),
  CRS_CAPABILITY_EVENTLOG_NUM_PARAMS_ENCODING(7),
  CRS_CAPABILITY_SQUID_COMMS_MASTER_KEY_ESTABLISHMENT(8),
  CRS_CAPABILITY_SQUID_COMMS_SESSION_KEY_ESTABLISHMENT(9),
  CRS_CAPABILITY_SQUID_COMMS_ENCRYPTION(10),
  CRS_CAPABILITY_STAND_USB_SERIAL_DEVICE(11),
  CRS_CAPABILITY_SPE_DISCONNECT_NOTIFICATION(12),
  CRS_CAPABILITY_RITUAL_RECV_PROTOS(13),
  CRS_CAPABILITY_SECURESESSION_V5(14),
  CRS_CAPABILITY_SECURESESSION_CACHE(15),
  CRS_CAPABILITY_STS(16),
  CRS_CAPABILITY_RITUAL_MSG_ACK(17),
  CRS_CAPABILITY_FEATURE_FLAGS_V2(18),
  CRS_CAPABILITY_PAYMENT_UI_SETTINGS(19),
  CRS_CAPABILITY_CARD_PRESENCE_OVERRIDE(20),
  CRS_CAPABILITY_PIN_ONLY_TXN(21),
  CRS_CAPABILITY_BLE_HOST_ID(22),
  CRS_CAPABILITY_HEALTH_CARD_INFO(23),
  CRS_CAPABILITY_SWIPE_TRANSLATION(24),
  CRS_CAPABILITY_HCE(25),
  CRS_CAPABILITY_REDUCED_CHARGING_MODE(26),
  CRS_CAPABILITY_PRINT_BATCHES(27),
  CRS_CAPABILITY_FWUP_PREFERRED_TRIGGER_TIME(28),
  CRS_CAPABILITY_MAX_ENUM;

  public final int swigValue() {
    return swigValue;
  }

  public static CrsCapability swigToEnum(int swigValue) {
    CrsCapability[] swigValues = CrsCapability.class.getEnumConstants();
    // This check expects a code to equal its constant's ordinal, which never holds here because
    // codes start at 1. For 6, index 6 holds code 7, so the lookup falls through to the scan,
    // which finds CRS_CAPABILITY_CL_CARD_PRESENCE.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrsCapability swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Codes 0 and 30 and above match nothing, so they end here. Null is returned if
    // Preconditions2.fail returns.
    Preconditions2.fail(HashBuilder.buildMessage(CrsCapability.class, "No enum ", " with value ", swigValue));
    return null;
  }

  // Constants declared without a value continue from the previous one
  @SuppressWarnings("unused")
  private CrsCapability() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrsCapability(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
