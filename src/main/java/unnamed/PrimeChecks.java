/*
 * Shared BigInteger constants and a precondition check that a candidate is a number of at least 2.
 */
package unnamed;

import java.math.BigInteger;

public abstract class PrimeChecks {
   public static final BigInteger ONE = BigInteger.valueOf(1L);
   public static final BigInteger TWO = BigInteger.valueOf(2L);

   static {
      BigInteger.valueOf(3L);
   }

   public static void checkCandidate(BigInteger candidate) {
      // A positive value of bit length 2 or more is at least 2. The value 1 has bit length 1, so
      // it fails, as do 0, negatives and null.
      if (candidate == null || candidate.signum() < 1 || candidate.bitLength() < 2) {
         Preconditions2.fail("'candidate' must be non-null and >= 2");
      }
   }
}
