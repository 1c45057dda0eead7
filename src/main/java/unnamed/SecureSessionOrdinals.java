/*
 * Builds two lookup tables, indexed by enum ordinal, that give each listed constant of
 * SecureSessionOfflineMode and CrSecureSessionServerError a fixed case number, starting at 1 in
 * the order listed. Both arrays are sized from values(), so every ordinal is in range, and a slot
 * that no listed constant fills stays 0. Each store has its own try, so a constant missing from
 * the enum loaded at runtime raises NoSuchFieldError, is skipped, and leaves only its own slot at
 * 0.
 */
package unnamed;

import com.squareup.cardreader.SecureSessionOfflineMode;
import com.squareup.cardreader.lcr.CrSecureSessionServerError;

public abstract class SecureSessionOrdinals {
  public static final int[] $SwitchMap$com$squareup$cardreader$SecureSessionOfflineMode;
  public static final int[] $SwitchMap$com$squareup$cardreader$lcr$CrSecureSessionServerError;

  static {
    // Offline modes run from NONE at 1 to UNPLANNED_OFFLINE at 4; for example, the slot at
    // SUPPORTED's ordinal holds 2.
    int[] offlineModes = new int[SecureSessionOfflineMode.values().length];
    try {
      offlineModes[SecureSessionOfflineMode.NONE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      offlineModes[SecureSessionOfflineMode.SUPPORTED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      offlineModes[SecureSessionOfflineMode.PLANNED_OFFLINE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      offlineModes[SecureSessionOfflineMode.UNPLANNED_OFFLINE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    // The offline table is published to its field before the server error table is built.
    $SwitchMap$com$squareup$cardreader$SecureSessionOfflineMode = offlineModes;
    // Server errors are numbered 1 to 18 in the order below, so GENERIC_ERROR maps to 1 and
    // PARSE_ERROR to 2, whatever their ordinals in the enum are.
    int[] serverErrors = new int[CrSecureSessionServerError.values().length];
    // Catching NoSuchFieldError keeps one missing server error constant from aborting the whole
    // static block and the class load.
    try {
      serverErrors[CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_GENERIC_ERROR.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      serverErrors[CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_PARSE_ERROR.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      serverErrors[CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_UNKNOWN_DENY_REASON.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      serverErrors[CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_NOT_DENIED.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      serverErrors[CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_SUSPENDED.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      serverErrors[CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_NOT_ELIGIBLE.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      serverErrors[CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_HARDWARE_NOT_SUPPORTED.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      serverErrors[CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_TOO_OLD.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      serverErrors[CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_NOT_SUPPORTED.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      serverErrors[CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_MODIFIED.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      serverErrors[CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_FIRMWARE_DAMAGED.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      serverErrors[CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_IN_DEVELOPER_MODE.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      serverErrors[CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_APP_TOO_OLD.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      serverErrors[CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_APP_DAMAGED.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      serverErrors[CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_INVALID_REQUEST.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      serverErrors[CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_DEVICE_IN_ACCESSIBILITY_MODE.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      serverErrors[CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_SELLER_NOT_ACTIVATED.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      // The server error NONE gets 18, the last number, while the offline NONE gets 1, so equal
      // constant names do not mean equal case numbers across the two tables.
      serverErrors[CrSecureSessionServerError.CR_SECURESESSION_FEATURE_SERVER_ERROR_NONE.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$squareup$cardreader$lcr$CrSecureSessionServerError = serverErrors;
  }
}
