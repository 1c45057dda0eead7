@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.toDelayMillis

/** Duration members for Java callers, which hold a Duration as its raw long or boxed and cannot call the mangled members. */
object Durations {
    @JvmStatic
    @JvmName("inWholeMilliseconds")
    fun inWholeMilliseconds(duration: Duration): Long = duration.inWholeMilliseconds

    /** kotlinx-coroutines' delay in milliseconds for a boxed Duration (a positive duration gives at least 1). */
    @JvmStatic
    fun toDelayMillis(duration: Any): Long = (duration as Duration).toDelayMillis()
}
