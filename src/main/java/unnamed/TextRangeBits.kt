package unnamed

import kotlin.math.abs

/** Reads a text range packed in a Long: the start in the high 32 bits, the end in the low 32 bits. */
object TextRangeBits {
    @JvmStatic
    fun start(packed: Long): Int = (packed shr 32).toInt()

    @JvmStatic
    fun end(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()

    /** The number of characters covered, whichever way round start and end are. */
    @JvmStatic
    fun length(packed: Long): Int = abs(end(packed) - start(packed))
}
