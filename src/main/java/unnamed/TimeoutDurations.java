/*
 * Holds two Kotlin Duration constants, set once at class load and stored as Duration's packed
 * long: timeout is 10 seconds, shortTimeout 1 second.
 */
package unnamed;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class TimeoutDurations {

   public static final long shortTimeout;
   public static final long timeout;


   static {
      Duration.Companion companion = Duration.Companion;
      DurationUnit unit = DurationUnit.SECONDS;
      timeout = DurationKt.toDuration(10, unit);
      shortTimeout = DurationKt.toDuration(1, unit);
   }
}
