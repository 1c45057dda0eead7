package unnamed

import kotlin.time.Duration

/** Duration.inWholeMilliseconds for Java callers, which hold a Duration as its raw long and cannot call the mangled getter. */
object Durations {
    @JvmStatic
    @JvmName("inWholeMilliseconds")
    fun inWholeMilliseconds(duration: Duration): Long = duration.inWholeMilliseconds
}
