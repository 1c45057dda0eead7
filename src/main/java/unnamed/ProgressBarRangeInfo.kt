package unnamed

/**
 * Range information of a progress bar.
 *
 * @param current the current value of the progress bar; must not be NaN.
 * @param range the range of the progress bar.
 */
class ProgressBarRangeInfo(
    @JvmField val current: Float,
    @JvmField val range: ZeroToFloatRange
) {

    /**
     * NaN is rejected because NaN never equals itself, which would make an instance unequal to
     * itself.
     */
    init {
        if (current.isNaN()) {
            Preconditions2.fail("current must not be NaN")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ProgressBarRangeInfo) {
            if (current == other.current && range == other.range) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return (range.hashCode() + current.hashCode() * 31) * 31
    }

    override fun toString(): String {
        // The steps count always prints as 0.
        return "ProgressBarRangeInfo(current=" + current + ", range=" + range + ", steps=0)"
    }

    companion object {
        /**
         * Shared instance with current 0 in the range ending at 0.
         */
        @JvmField
        val EMPTY = ProgressBarRangeInfo(0.0f, ZeroToFloatRange(0.0f))
    }
}
