/*
 * Lists secure-session result codes, numbered from 0 in declaration order by a shared counter, and
 * converts between codes and constants. swigValue() exposes a constant's code; swigToEnum maps a
 * code back, using direct indexing because the codes are contiguous, and ends in
 * Preconditions2.fail for any code with no constant.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum CrSecureSessionResult {
  /**
   * Code 0, as the first constant built; each later line takes the next integer.
   */
  CR_SECURESESSION_FEATURE_RESULT_SUCCESS,
  CR_SECURESESSION_FEATURE_RESULT_INVALID_PARAMETER,
  CR_SECURESESSION_FEATURE_RESULT_NOT_INITIALIZED,
  CR_SECURESESSION_FEATURE_RESULT_ALREADY_INITIALIZED,
  CR_SECURESESSION_FEATURE_RESULT_NOT_TERMINATED,
  CR_SECURESESSION_FEATURE_RESULT_ALREADY_TERMINATED,
  CR_SECURESESSION_FEATURE_RESULT_SESSION_ERROR,
  CR_SECURESESSION_FEATURE_RESULT_CALL_UNEXPECTED,
  CR_SECURESESSION_FEATURE_RESULT_GENERIC_ERROR,
  CR_SECURESESSION_FEATURE_RESULT_NO_READER,
  CR_SECURESESSION_FEATURE_RESULT_SERVER_DENY_ERROR,
  CR_SECURESESSION_FEATURE_RESULT_MODULE_GENERIC_ERROR,
  CR_SECURESESSION_FEATURE_RESULT_MAX_READERS_CONNECTED,
  CR_SECURESESSION_FEATURE_RESULT_ARG,
  CR_SECURESESSION_FEATURE_RESULT_SESSION_STATE,
  CR_SECURESESSION_FEATURE_RESULT_INPUT_SIZE,
  CR_SECURESESSION_FEATURE_RESULT_OUTPUT_SIZE,
  CR_SECURESESSION_FEATURE_RESULT_MSG_TYPE,
  CR_SECURESESSION_FEATURE_RESULT_SESSION_ID,
  CR_SECURESESSION_FEATURE_RESULT_CURVE,
  /**
   * Position 20, hence code 20; inserting a constant above it would shift this and every later
   * code.
   */
  CR_SECURESESSION_FEATURE_RESULT_HKDF,
  CR_SECURESESSION_FEATURE_RESULT_DENIED,
  CR_SECURESESSION_FEATURE_RESULT_BAD_DIGIT,
  CR_SECURESESSION_FEATURE_RESULT_PIN_FULL,
  CR_SECURESESSION_FEATURE_RESULT_PIN_TOO_SHORT,
  CR_SECURESESSION_FEATURE_RESULT_INVALID_PIN_REQUEST,
  CR_SECURESESSION_FEATURE_RESULT_INVALID_KEY_UPDATE_MSG,
  CR_SECURESESSION_FEATURE_RESULT_AES,
  CR_SECURESESSION_FEATURE_RESULT_PROTOCOL_VERSION,
  CR_SECURESESSION_FEATURE_RESULT_APPROVAL_MISMATCH,
  CR_SECURESESSION_FEATURE_RESULT_APPROVAL_EXPIRED,
  CR_SECURESESSION_FEATURE_RESULT_NO_TXN_LEFT,
  CR_SECURESESSION_FEATURE_RESULT_API_CALL,
  CR_SECURESESSION_FEATURE_RESULT_MINESWEEPER_CALL,
  CR_SECURESESSION_FEATURE_RESULT_SHA256,
  CR_SECURESESSION_FEATURE_RESULT_BAD_HMAC,
  CR_SECURESESSION_FEATURE_RESULT_TDES,
  CR_SECURESESSION_FEATURE_RESULT_ENCODE_FAILURE,
  CR_SECURESESSION_FEATURE_RESULT_CONTEXT,
  CR_SECURESESSION_FEATURE_RESULT_OUT_OF_CONTEXTS,
  CR_SECURESESSION_FEATURE_RESULT_BAD_FIELD,
  CR_SECURESESSION_FEATURE_RESULT_WHITEBOX_KEY_DESERIALIZE,
  /**
   * Last of 43 constants, so its code is 42, the highest code swigToEnum accepts.
   */
  CR_SECURESESSION_FEATURE_RESULT_UNKNOWN;

  public final int swigValue() {
    return swigValue;
  }

  public static CrSecureSessionResult swigToEnum(int swigValue) {
    CrSecureSessionResult[] swigValues = CrSecureSessionResult.class.getEnumConstants();
    // Takes this branch for every code from 0 to 42, e.g. 35 returns BAD_HMAC; the loop below only
    // runs for out-of-range codes and finds nothing.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrSecureSessionResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached for codes such as 43 or -1; null is returned only if fail returns normally.
    Preconditions2.fail(HashBuilder.buildMessage(CrSecureSessionResult.class, "No enum ", " with value ", swigValue));
    return null;
  }

  /**
   * Each constant copies SwigNext.next and then increments it, so values depend on the
   * counter at class initialization.
   */
  @SuppressWarnings("unused")
  private CrSecureSessionResult() {
    this.swigValue = SwigNext.next;
    SwigNext.next++;
  }

  /**
   * Assigned once per constant while the enum class initializes and final afterwards.
   */
  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
