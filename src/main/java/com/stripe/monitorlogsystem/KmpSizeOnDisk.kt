/*
 * Buckets a byte count into size ranges and marks which ranges are valid; only negative sizes and
 * sizes of 32 MiB or more are invalid.
 */
package com.stripe.monitorlogsystem

internal enum class KmpSizeOnDisk(
    private val isValidSize: Boolean,
) : SizeOnDisk {
    LESS_THAN_ZERO(false),
    ZERO_TO_HUNDRED_KB(true),
    HUNDRED_KB_TO_ONE_MB(true),
    ONE_MB_TO_FIVE_MB(true),
    FIVE_MB_TO_THIRTY_TWO_MB(true),
    OVER_THIRTY_TWO_MB(false),
    ;

    override fun isValidSize(): Boolean = isValidSize

    companion object {
        /**
         * Bounds are checked in ascending order with exclusive upper limits: 102399 bytes is
         * ZERO_TO_HUNDRED_KB, while 102400 is HUNDRED_KB_TO_ONE_MB.
         */
        fun fromBytes(sizeInBytes: Long): KmpSizeOnDisk =
            when {
                sizeInBytes < 0 -> LESS_THAN_ZERO
                sizeInBytes < (100 * 1024) -> ZERO_TO_HUNDRED_KB
                sizeInBytes < (1024 * 1024) -> HUNDRED_KB_TO_ONE_MB
                sizeInBytes < (5 * 1024 * 1024) -> ONE_MB_TO_FIVE_MB
                sizeInBytes < (32 * 1024 * 1024) -> FIVE_MB_TO_THIRTY_TWO_MB
                else -> OVER_THIRTY_TWO_MB
            }
    }
}
