package unnamed

/** Packs a text range into a Long the way TextRangeBits reads it: start high, end low. */
object RangePacking {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
