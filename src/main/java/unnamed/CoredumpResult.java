/*
 * Hand-written enum of eight coredump result codes. Each instance takes its ordinal from the
 * static counter while VALUES is being built, so SUCCESS is 0 and CALL_UNEXPECTED is 7, and
 * toString returns the instance's name.
 */
package unnamed;

public final class CoredumpResult {

   public static final CoredumpResult[] VALUES = {new CoredumpResult("CR_COREDUMP_RESULT_SUCCESS"), new CoredumpResult("CR_COREDUMP_RESULT_ERROR"),
         new CoredumpResult("CR_COREDUMP_RESULT_INVALID_PARAMETER"), new CoredumpResult("CR_COREDUMP_RESULT_SESSION_ERROR"),
         new CoredumpResult("CR_COREDUMP_RESULT_NOT_INITIALIZED"), new CoredumpResult("CR_COREDUMP_RESULT_ALREADY_TERMINATED"),
         new CoredumpResult("CR_COREDUMP_RESULT_NOT_TERMINATED"), new CoredumpResult("CR_COREDUMP_RESULT_CALL_UNEXPECTED")};
   // Restarts at zero once the values above have taken their ordinals.
   public static int nextOrdinal = 0;
   public final int ordinal;
   public final String name;

   public static CoredumpResult fromOrdinal(int ordinalValue) {
      CoredumpResult[] v = VALUES;
      // Fast path: the slot at that index is returned only if its ordinal matches, e.g. 3 gives
      // SESSION_ERROR; otherwise the scan below decides.
      if (ordinalValue < v.length && ordinalValue >= 0) {
         CoredumpResult candidate = v[ordinalValue];
         if (candidate.ordinal == ordinalValue) {
            return candidate;
         }
      }

      for (int i = 0; i < v.length; ++i) {
         CoredumpResult candidate = v[i];
         if (candidate.ordinal == ordinalValue) {
            return candidate;
         }
      }

      // Reached for values that have no instance, such as -1 or 8.
      Preconditions2.fail(HashBuilder.buildMessage(CoredumpResult.class, "No enum ", " with value ", ordinalValue));
      return null;
   }

   @Override
   public final String toString() {
      return this.name;
   }

   public CoredumpResult(String enumEntryName) {
      this.name = enumEntryName;
      this.ordinal = nextOrdinal++;
   }
}
