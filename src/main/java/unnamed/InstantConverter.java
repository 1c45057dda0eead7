/*
 * Builds a kotlin Instant from epoch seconds plus a nanosecond adjustment that may be negative or
 * larger than one second. Whole seconds are carried into the seconds count, and the result clamps
 * to Instant MIN or MAX on long overflow or when it falls outside the two fixed bounds.
 */
package unnamed;

import kotlin.time.Instant;

public final class InstantConverter {
    public static Instant fromEpochSecondAndNanos(int nanos, long epochSeconds) {
        long j = nanos;
        // floor division of the nanoseconds into whole seconds
        long floorDiv = j / 1000000000L;
        // Java division rounds toward zero, so a negative value that is not an exact multiple
        // needs one subtracted; for example, -1 gives -1 second here and a remainder of 999999999
        // below.
        if ((j ^ 1000000000L) < 0L && floorDiv * 1000000000L != j) {
            floorDiv += -1L;
        }
        long j2 = epochSeconds + floorDiv;
        if ((epochSeconds ^ j2) < 0L && (floorDiv ^ epochSeconds) >= 0L) {
            return epochSeconds > 0L ? Instant.Companion.getMAX$kotlin_stdlib() : Instant.Companion.getMIN$kotlin_stdlib();
        }
        Instant instant = Instant.Companion.getMIN$kotlin_stdlib();
        Instant instant2 = Instant.Companion.getMAX$kotlin_stdlib();
        if (j2 < -31557014167219200L) {
            return instant;
        }
        if (j2 > 31556889864403199L) {
            return instant2;
        }
        // floor modulo, always in 0..999999999
        long mod = j % 1000000000L;
        if (mod < 0L) {
            mod += 1000000000L;
        }
        return new Instant(j2, (int) mod);
    }
}
