/*
 * Maps reader transaction outcomes to and from native ints with explicit values. Entries 0 through
 * 16 sit at their own index, while 4096, 4097 and -1 do not.
 */
package com.squareup.cardreader.lcr;

import unnamed.Preconditions2;
import unnamed.HashBuilder;

public enum TmnTransactionResult {
   TMN_RESULT_SUCCESS(0),
   TMN_RESULT_CARD_READ_ERROR(1),
   TMN_RESULT_DISABLED_CARD(2),
   TMN_RESULT_INVALID_BRAND_SELECTION(3),
   TMN_RESULT_CANCELLATION(4),
   TMN_RESULT_INSUFFICIENT_BALANCE(5),
   TMN_RESULT_WAITING_FOR_RETOUCH(6),
   TMN_RESULT_TMN_CENTER_ERROR(7),
   TMN_RESULT_POLLING_TIMEOUT(8),
   TMN_RESULT_IMPOSSIBLE_OPERATION(9),
   TMN_RESULT_MULTIPLE_CARDS_DETECTED(10),
   TMN_RESULT_EXCEED_THRESHOLD(11),
   TMN_RESULT_CENTER_OPERATION_FAILED(12),
   TMN_RESULT_INVALID_PARAMETER(13),
   TMN_RESULT_SUMMARY_ERROR(14),
   TMN_RESULT_DISABLED_TERMINAL(15),
   TMN_RESULT_ONLINE_PROCESSING_FAILURE(16),
   TMN_RESULT_MIRYO_RESOLUTION_FAILURE(4096),
   TMN_RESULT_MIRYO_RESULT_FAILURE(4097),
   /**
    * There are twenty constants, so values 0 to 16 hit the direct index path in swigToEnum.
    */
   TMN_RESULT_OTHER(-1);

   public final int swigValue() {
      return this.swigValue;
   }

   public static TmnTransactionResult swigToEnum(int swigValue) {
      TmnTransactionResult[] swigValues = TmnTransactionResult.class.getEnumConstants();
      // For 4096, the bound check fails since 4096 is not below 20, and the scan finds
      // MIRYO_RESOLUTION_FAILURE at index 17. For -1, the check fails and the scan finds OTHER.
      // For 17, index 17 holds 4096, so the scan runs, finds nothing and fails.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
         return swigValues[swigValue];
      } else {
         for (TmnTransactionResult swigEnum : swigValues) {
            if (swigEnum.swigValue == swigValue) {
               return swigEnum;
            }
         }
         Preconditions2.fail(HashBuilder.buildMessage(TmnTransactionResult.class, "No enum ", " with value ", swigValue));
         return null;
      }
   }

   private TmnTransactionResult(int swigValue) {
      this.swigValue = swigValue;
   }

   private final int swigValue;
}
