/*
 * Maps audio cue constants to sparse int codes (0, 10, 20, 30, 31, 90 and 91) and converts codes
 * back with swigToEnum.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum CrsTmnAudio {
  TMN_AUDIO_NONE(0),
  TMN_AUDIO_QP_SUCCESS(10),
  TMN_AUDIO_ID_SUCCESS(20),
  TMN_AUDIO_SUICA_SUCCESS(30),
  TMN_AUDIO_SUICA_SUCCESS_2(31),
  TMN_AUDIO_FAILURE(90),
  TMN_AUDIO_RE_TOUCH_LOOP(91);

  public final int swigValue() {
    return swigValue;
  }

  public static CrsTmnAudio swigToEnum(int swigValue) {
    CrsTmnAudio[] swigValues = CrsTmnAudio.class.getEnumConstants();
    // Only TMN_AUDIO_NONE, code 0 at index 0, passes this check. A code such as 31 exceeds the
    // seven-entry array and is found by the scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrsTmnAudio swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    Preconditions2.fail(HashBuilder.buildMessage(CrsTmnAudio.class, "No enum ", " with value ", swigValue));
    return null;
  }

  @SuppressWarnings("unused")
  private CrsTmnAudio(int swigValue) {
    this.swigValue = swigValue;
  }

  private final int swigValue;
}
