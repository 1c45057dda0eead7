/*
 * Event log result codes, numbered by the constructor from 0 for SUCCESS to 7 for CALL_UNEXPECTED,
 * with swigToEnum mapping ints back.
 */
package com.squareup.cardreader.lcr;

public enum CrEventLogResult {
  CR_EVENTLOG_RESULT_SUCCESS,
  CR_EVENTLOG_RESULT_INVALID_PARAMETER,
  CR_EVENTLOG_RESULT_NOT_INITIALIZED,
  CR_EVENTLOG_RESULT_ALREADY_INITIALIZED,
  CR_EVENTLOG_RESULT_NOT_TERMINATED,
  CR_EVENTLOG_RESULT_ALREADY_TERMINATED,
  CR_EVENTLOG_RESULT_SESSION_ERROR,
  CR_EVENTLOG_RESULT_CALL_UNEXPECTED;

  public final int swigValue() {
    return swigValue;
  }

  public static CrEventLogResult swigToEnum(int swigValue) {
    CrEventLogResult[] swigValues = CrEventLogResult.class.getEnumConstants();
    // Values 0 to 7 resolve here by index; the loop below is reached only for values outside that
    // range, and they end in the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrEventLogResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrEventLogResult.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrEventLogResult() {
    // Each new constant takes the counter's current value and then increments it, so reordering
    // constants renumbers them.
    this.swigValue = SwigNext.next;
    SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
