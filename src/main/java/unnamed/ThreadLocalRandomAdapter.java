/*
 * A Kotlin Random backed by the calling thread's ThreadLocalRandom. Every call fetches current(),
 * so no generator is shared between threads.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomAdapter extends AbstractPlatformRandom {
   // The base's other draws go through this generator (the stdlib's PlatformThreadLocalRandom.impl).
   @Override
   public final Random getImpl() {
      return ThreadLocalRandom.current();
   }

   @Override
   public final long nextLong(long from, long until) {
      // The ranged draws go straight to ThreadLocalRandom, which throws IllegalArgumentException
      // when from is not below until.
      return ThreadLocalRandom.current().nextLong(from, until);
   }

   @Override
   public final double nextDouble(double until) {
      // ThreadLocalRandom rejects an until that is not positive with IllegalArgumentException.
      return ThreadLocalRandom.current().nextDouble(until);
   }

   @Override
   public final int nextInt(int from, int until) {
      return ThreadLocalRandom.current().nextInt(from, until);
   }

   @Override
   public final long nextLong(long until) {
      return ThreadLocalRandom.current().nextLong(until);
   }
}
