/*
 * Maps the two outcomes of an existing session check to and from native int values.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum SquidExistingSessionResult {
   CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_SUCCESS,
   CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_ERROR;

   public final int swigValue() {
      return this.swigValue;
   }

   public static SquidExistingSessionResult swigToEnum(int swigValue) {
      SquidExistingSessionResult[] swigValues = SquidExistingSessionResult.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
         return swigValues[swigValue];
      } else {
         for (SquidExistingSessionResult swigEnum : swigValues) {
            if (swigEnum.swigValue == swigValue) {
               return swigEnum;
            }
         }
         // This is reached only when no constant matches, for example 2. If fail returns instead
         // of throwing, the caller gets null.
         Preconditions2.fail(HashBuilder.buildMessage(SquidExistingSessionResult.class, "No enum ", " with value ", swigValue));
         return null;
      }
   }

   private SquidExistingSessionResult() {
      // Enum constructors run in declaration order, so SUCCESS takes 0 and ERROR takes 1 from the
      // counter.
      this.swigValue = SwigNext.next++;
   }

   private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read a static field of
   * its own enum.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
