package com.squareup.cardreader.lcr;

/**
 * The lcr library's SWIG enum of the secure session result error's hint to the user (SecureSessionFeature). Written from its callers: the constants in the order
 * their switches list them, numbered from 0 in that order as SWIG numbers an enum without explicit
 * values (assigned: no file gives the codes).
 */
public enum CrSecureSessionUxHint {
  CR_SECURESESSION_UX_HINT_NO_SUGGESTED_ACTION,
  CR_SECURESESSION_UX_HINT_SUGGEST_RETRY,
  CR_SECURESESSION_UX_HINT_SUGGEST_ACTIVATION,
  CR_SECURESESSION_UX_HINT_SUGGEST_CONTACT_SUPPORT,
  CR_SECURESESSION_UX_HINT_HINT_COUNT;

  public final int swigValue() {
    return swigValue;
  }

  public static CrSecureSessionUxHint swigToEnum(int swigValue) {
    CrSecureSessionUxHint[] swigValues = CrSecureSessionUxHint.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrSecureSessionUxHint swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrSecureSessionUxHint.class + " with value " + swigValue);
  }

  private CrSecureSessionUxHint() {
    this.swigValue = SwigNext.next;
    SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
