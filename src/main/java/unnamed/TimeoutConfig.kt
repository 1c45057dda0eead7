/*
 * A timeout policy fixed at 100 ms, stored in nanoseconds; equality and hashing use only that
 * value.
 */
package unnamed

import java.util.concurrent.TimeUnit

class TimeoutConfig : TimeoutPolicy {

    val timeoutNanos: Long = TimeUnit.MILLISECONDS.toNanos(100)

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        // Requires an exact class match, so a subclass never equals this.
        if (this::class.java != other?.javaClass) { return false }

        other as TimeoutConfig

        return timeoutNanos == other.timeoutNanos
    }

    override fun hashCode(): Int {
        return timeoutNanos.hashCode()
    }
}
