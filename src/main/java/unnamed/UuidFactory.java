/*
 * Builds a Kotlin Uuid from two 64-bit halves, and returns the shared NIL constant when both
 * halves are zero.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class UuidFactory {
    public static Uuid fromLongs(long mostSignificantBits, long leastSignificantBits) {
        return (mostSignificantBits == 0 && leastSignificantBits == 0) ? Uuid.Companion.getNIL()
                : Uuid.Companion.fromLongs(mostSignificantBits, leastSignificantBits);
    }
}
